// Stand-in of Minecraft's FriendlyByteBuf (host class): a plain growable big-endian byte buffer with the reads and writes the packets use.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] data;
    private int readerIndex;
    private int writerIndex;

    public FriendlyByteBuf() {
        this.data = new byte[64];
    }

    /** A buffer to read the given bytes. */
    public FriendlyByteBuf(byte[] bytes) {
        this.data = bytes.clone();
        this.writerIndex = bytes.length;
    }

    private void ensure(int more) {
        if (this.writerIndex + more > this.data.length) this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.writerIndex + more));
    }

    private int take(int count) {
        if (this.readerIndex + count > this.writerIndex)
            throw new IndexOutOfBoundsException("readerIndex(" + this.readerIndex + ") + length(" + count + ") exceeds writerIndex(" + this.writerIndex + ")");
        int at = this.readerIndex;
        this.readerIndex += count;
        return at;
    }

    public int readableBytes() {
        return this.writerIndex - this.readerIndex;
    }

    /** The written bytes not yet read. */
    public byte[] toByteArray() {
        return Arrays.copyOfRange(this.data, this.readerIndex, this.writerIndex);
    }

    public FriendlyByteBuf writeByte(int value) {
        this.ensure(1);
        this.data[this.writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        return this.data[this.take(1)];
    }

    public short readUnsignedByte() {
        return (short) (this.readByte() & 0xFF);
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return this.writeByte(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return this.readByte() != 0;
    }

    public FriendlyByteBuf writeShort(int value) {
        return this.writeByte(value >> 8).writeByte(value);
    }

    public short readShort() {
        return (short) ((this.readByte() & 0xFF) << 8 | this.readByte() & 0xFF);
    }

    public FriendlyByteBuf writeInt(int value) {
        return this.writeShort(value >> 16).writeShort(value);
    }

    public int readInt() {
        return (this.readShort() & 0xFFFF) << 16 | this.readShort() & 0xFFFF;
    }
}
