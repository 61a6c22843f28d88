package unnamed;

public final class TableWriter extends RecordBase {

    public static int writeRecord(BufferBuilder builder, byte M, byte m, short n, byte r, int w) {
        // The record has five field slots, 0 to 4.
        builder.startObject(5);
        // Fields are added widest first: int, short, then bytes. Slot numbers fix each field's id
        // regardless of call order: 0=M, 1=m, 2=n, 3=r, 4=w.
        writeInt(builder, w);
        writeShort(builder, n);
        writeFourthByte(builder, r);
        writeSecondByte(builder, m);
        writeFirstByte(builder, M);
        // Returns the value from endObject for the finished record.
        return endRecord(builder);
    }

    private static void writeSecondByte(BufferBuilder builder, byte m) {
        builder.addByte(1, m);
    }

    private static void writeFourthByte(BufferBuilder builder, byte r) {
        builder.addByte(3, r);
    }

    private static void writeFirstByte(BufferBuilder builder, byte M) {
        builder.addByte(0, M);
    }

    private static void writeShort(BufferBuilder builder, short n) {
        builder.addShort(2, n);
    }

    private static void writeInt(BufferBuilder builder, int w) {
        builder.addInt(4, w);
    }

    private static int endRecord(BufferBuilder builder) {
        return builder.endObject();
    }
}
