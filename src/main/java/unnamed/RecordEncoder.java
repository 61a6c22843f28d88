/*
 * Writes one FlatBuffers table of thirteen scalar fields in a single static call. encode opens the
 * table, stores each argument in its slot through small helpers, then closes it and returns the
 * table's offset in the builder. Every helper passes 0 as the default, so a field equal to 0 is
 * not written and reads back as 0.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

public final class RecordEncoder extends com.google.flatbuffers.Table {

  // Writes a 13-field table; the number passed to each put* helper is the field's slot.
  public static int encode(
    FlatBufferBuilder builder,
    byte field0, int field1, int field2, byte field3, int field4, int field5, int field6, int field7, long field8, int field9, int field10, int field11, int field12
  ) {
    // startTable must precede every add call and endTable must follow the last one; 13 slots means
    // indices 0 to 12 are valid.
    builder.startTable(13);
    // Fields are added widest first (the long, then the ints, then the bytes), which keeps
    // alignment padding small; the slot each value lands in does not depend on this order.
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

  private static void putField2(FlatBufferBuilder builder, int p) {
    builder.addInt(2, p, 0);
  }

  private static void putField4(FlatBufferBuilder builder, int p) {
    builder.addInt(4, p, 0);
  }

  private static void putField5(FlatBufferBuilder builder, int p) {
    builder.addInt(5, p, 0);
  }

  private static void putField6(FlatBufferBuilder builder, int p) {
    builder.addInt(6, p, 0);
  }

  private static void putField7(FlatBufferBuilder builder, int p) {
    builder.addInt(7, p, 0);
  }

  private static void putField9(FlatBufferBuilder builder, int p) {
    builder.addInt(9, p, 0);
  }

  private static void putField10(FlatBufferBuilder builder, int p) {
    builder.addInt(10, p, 0);
  }

  private static void putField11(FlatBufferBuilder builder, int p) {
    builder.addInt(11, p, 0);
  }

  private static void putField12(FlatBufferBuilder builder, int p) {
    builder.addInt(12, p, 0);
  }

  private static void putByte3(FlatBufferBuilder builder, byte p) {
    builder.addByte(3, p, 0);
  }

  private static void putByte0(FlatBufferBuilder builder, byte p) {
    builder.addByte(0, p, 0);
  }

  private static void putField1(FlatBufferBuilder builder, int p) {
    builder.addInt(1, p, 0);
  }

  private static void putLong8(FlatBufferBuilder builder, long p) {
    builder.addLong(8, p, 0L);
  }

  private static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
