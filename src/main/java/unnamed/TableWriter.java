/*
 * Builds one FlatBuffers table with five fields: bytes in slots 0, 1 and 3, a short in slot 2 and
 * an int in slot 4.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

public final class TableWriter extends com.google.flatbuffers.Table {

    public static int writeRecord(FlatBufferBuilder builder, byte M, byte m, short n, byte r, int w) {
        // startTable(5) sizes the table for slot indexes 0 to 4. Each add passes default 0, so
        // FlatBuffers omits a field equal to 0 unless the builder forces defaults, and readers see
        // 0 for it.
        builder.startTable(5);
        writeInt(builder, w);
        writeShort(builder, n);
        writeFourthByte(builder, r);
        writeSecondByte(builder, m);
        writeFirstByte(builder, M);
        // Returns the value from endTable for the finished record.
        return endRecord(builder);
    }

    private static void writeSecondByte(FlatBufferBuilder builder, byte m) {
        builder.addByte(1, m, 0);
    }

    private static void writeFourthByte(FlatBufferBuilder builder, byte r) {
        builder.addByte(3, r, 0);
    }

    private static void writeFirstByte(FlatBufferBuilder builder, byte M) {
        builder.addByte(0, M, 0);
    }

    private static void writeShort(FlatBufferBuilder builder, short n) {
        builder.addShort(2, n, 0);
    }

    private static void writeInt(FlatBufferBuilder builder, int w) {
        builder.addInt(4, w, 0);
    }

    private static int endRecord(FlatBufferBuilder builder) {
        return builder.endTable();
    }
}
