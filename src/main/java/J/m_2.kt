package J

import app.util.ResourceHelper

// Runs init's tasks over the stored value and writes the result back.
class m_2(val store: P_2, val init: ResourceHelper, val continuation: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun a(): d {
        // Starts from the file on disk, not from the in-memory copy.
        var value = P_2.g(store, true).a
        // Tasks apply in list order: from "a", one task appending "b" gives "ab".
        for (task in init.f2 as List<(String) -> String>) value = task(value)
        // Written before returning, so the file and the returned value agree.
        store.f.writeText(value)
        return d(value)
    }
}
