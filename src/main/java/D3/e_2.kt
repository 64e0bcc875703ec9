package D3

// Answers a call as [result].
class e_2(val reply: x3.e_2?, val kind: Int) {
    fun success(result: Any?) {
        // With no reply handle the answer is dropped; otherwise it goes out as a one-element list,
        // such as [true].
        reply?.b(arrayListOf(result))
    }
}
