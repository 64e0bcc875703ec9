package P

import java.nio.ByteBuffer

// A flatbuffer table at position a of d.
class b_2(val d: ByteBuffer, val a: Int) {
    // The field's offset, or 0 when it is absent.
    fun a(o: Int): Int {
        // The table's first int is the distance back to its vtable.
        val vtable = a - d.getInt(a)
        // The vtable's first short is its size in bytes; an o at or past it means the field is
        // absent.
        return if (o < d.getShort(vtable)) d.getShort(vtable + o).toInt() else 0
    }

    // Where the vector in field o starts (its length).
    fun v(o: Int): Int {
        // Only valid for a present field; with a(o) = 0, p would be the table itself.
        val p = a + a(o)
        return p + d.getInt(p)
    }
}
