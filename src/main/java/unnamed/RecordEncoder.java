package unnamed;

public final class RecordEncoder extends RecordBase {

  // Writes a 13-field table; the number passed to each put* helper is the field's slot.
  public static int encode(
    BufferBuilder builder,
    byte field0, int field1, int field2, byte field3, int field4, int field5, int field6, int field7, long field8, int field9, int field10, int field11, int field12
  ) {
    // Declares 13 slots, which covers slots 0 through 12 written below.
    builder.startTable(13);
    // Fields are written by width: the 8-byte long first, then the 4-byte ints, then single bytes.
    // This keeps alignment padding between them small. Slot numbers, not write order, decide where
    // each field is read back.
    putLong8(builder, field8);
    putField12(builder, field12);
    putField11(builder, field11);
    putField10(builder, field10);
    putField9(builder, field9);
    putField7(builder, field7);
    putField6(builder, field6);
    putField5(builder, field5);
    putField4(builder, field4);
    putField2(builder, field2);
    putField1(builder, field1);
    putByte3(builder, field3);
    putByte0(builder, field0);

    return finish(builder);
  }

  private static void putField2(BufferBuilder builder, int p) {
    builder.addInt(2, p);
  }

  private static void putField4(BufferBuilder builder, int p) {
    builder.addInt(4, p);
  }

  private static void putField5(BufferBuilder builder, int p) {
    builder.addInt(5, p);
  }

  private static void putField6(BufferBuilder builder, int p) {
    builder.addInt(6, p);
  }

  private static void putField7(BufferBuilder builder, int p) {
    builder.addInt(7, p);
  }

  private static void putField9(BufferBuilder builder, int p) {
    builder.addInt(9, p);
  }

  private static void putField10(BufferBuilder builder, int p) {
    builder.addInt(10, p);
  }

  private static void putField11(BufferBuilder builder, int p) {
    builder.addInt(11, p);
  }

  private static void putField12(BufferBuilder builder, int p) {
    builder.addInt(12, p);
  }

  private static void putByte3(BufferBuilder builder, byte p) {
    builder.addByte(3, p);
  }

  private static void putByte0(BufferBuilder builder, byte p) {
    builder.addByte(0, p);
  }

  private static void putField1(BufferBuilder builder, int p) {
    builder.addInt(1, p);
  }

  private static void putLong8(BufferBuilder builder, long p) {
    builder.addLong(8, p);
  }

  /**
   * Closes the table opened by startTable and returns the builder's result unchanged.
   */
  private static int finish(BufferBuilder builder) {
    return builder.endTable();
  }
}
