package O

// A node of the emoji index: children by codepoint, and the item ending here.
class r_2(size: Int) {
    /**
     * size is only the map's starting capacity; new children start at 1.
     */
    val c = HashMap<Int, r_2>(size)
    var b: n_2? = null

    /**
     * end is inclusive: codepoints [x, y] inserted with (0, 1) land at c[x].c[y].b.
     */
    fun a(item: n_2, start: Int, end: Int) {
        val child = c.getOrPut(item.a(start)) { r_2(1) }
        if (start < end) child.a(item, start + 1, end) else child.b = item
    }
}
