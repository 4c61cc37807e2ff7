// Stand-in of Minecraft's FriendlyByteBuf (host class): a plain growable big-endian byte buffer with the reads and writes the packets use.
package net.minecraft.network;

import java.util.Arrays;

public class FriendlyByteBuf {
	private byte[] data;
	private int read, write;
	public FriendlyByteBuf() { data = new byte[16]; }
	public FriendlyByteBuf(byte[] bytes) { data = bytes.clone(); write = bytes.length; }
	public byte[] toByteArray() { return Arrays.copyOfRange(data, read, write); }
	public FriendlyByteBuf writeByte(int value) {
		if (write == data.length) data = Arrays.copyOf(data, write * 2 + 8);
		data[write++] = (byte) value;
		return this;
	}
	public byte readByte() {
		if (read >= write) throw new IndexOutOfBoundsException("readerIndex(" + read + ") exceeds writerIndex(" + write + ")");
		return data[read++];
	}
	public FriendlyByteBuf writeInt(int value) {
		for (int s = 24; s >= 0; s -= 8) writeByte(value >> s);
		return this;
	}
	public int readInt() { return readByte() << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF; }
}
