package y3

// a on listen, b on cancel.
interface m_2 {
    fun a(arguments: Any?)

    fun b(arguments: Any?)
}
