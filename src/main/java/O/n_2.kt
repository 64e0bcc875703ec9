/*
 * Reads item i of a flatbuffer metadata list; b gives the item's codepoint count and a gives one
 * codepoint.
 */
package O

import app.util.ResourceHelper

// Item i of the repo's metadata list.
class n_2(val repo: ResourceHelper, val i: Int) {
    fun c(): P.b_2 {
        val list = repo.f0 as P.b_2
        // Entry i holds an offset relative to its own position.
        val p = list.v(6) + 4 + i * 4
        return P.b_2(list.d, p + list.d.getInt(p))
    }

    fun b(): Int {
        val item = c()
        return if (item.a(16) == 0) 0 else item.d.getInt(item.v(16))
    }

    fun a(index: Int): Int {
        val item = c()
        return item.d.getInt(item.v(16) + 4 + index * 4)
    }
}
