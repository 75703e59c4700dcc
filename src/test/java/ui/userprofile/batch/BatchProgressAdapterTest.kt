/*
 * Checks that the adapter's item count survives the caller clearing the list it passed to
 * updateItems.
 */
package ui.userprofile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun updateItemsKeepsItsOwnCopy() {
        val batches = arrayListOf(BatchProgressModel("Physics", 40, "Avg 52%"))
        val adapter = BatchProgressAdapter(true)
        adapter.updateItems(batches)
        // The item count must still be 1 after this.
        batches.clear()
        assertEquals(1, adapter.itemCount)
    }
}
