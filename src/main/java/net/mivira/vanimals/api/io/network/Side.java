package net.mivira.vanimals.api.io.network;

/**
 * The side that handles a packet: CLIENT packets go from the server to the client, SERVER packets the other way.
 */
public enum Side {
    CLIENT,
    SERVER
}
