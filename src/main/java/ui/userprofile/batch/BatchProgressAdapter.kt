/*
 * Shows a list of BatchProgressModel rows, each with a progress bar set from the row's progress.
 * Callers set the listener, then call updateItems to replace the whole list and redraw it. Each
 * bind reports the row's progress to the listener, and a click on a row toggles its selection and
 * reports it by the row's name.
 */
package ui.userprofile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.kevin.huzur.R

class BatchProgressAdapter(
    private val showDetails: Boolean
) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    interface BatchProgressCallback {
        fun onProgressChanged(position: Int, chartTag: String, value: Int, avgTxt: String)
        fun onSelectionChanged(isSelected: Boolean, cardTag: String)
    }

    private var listener: BatchProgressCallback? = null
    /**
     * Empty at first, so getItemCount is zero until updateItems runs.
     */
    private var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_profile_batch_item, parent, false)
        return BatchProgressViewHolder(itemView, showDetails)
    }

    fun setListener(callback: BatchProgressCallback) {
        listener = callback
    }

    fun updateItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        // Rows are copied in, so later edits to the caller's list stay unseen until updateItems
        // runs again.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}

class BatchProgressViewHolder(itemView: View, private val showDetails: Boolean) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressCallback?) {
        val chart = itemView.requireViewById<ProgressBar>(R.id.pb_chart)
        chart.progress = item.progress
        chart.visibility = if (showDetails) View.VISIBLE else View.GONE
        // This fires on every bind, including rebinds while scrolling, and the cast needs the
        // chart's tag to be a String.
        listener?.onProgressChanged(layoutPosition, chart.tag as String, item.progress, item.avgTxt)
        itemView.setOnClickListener {
            // Each tap flips the state, so a second tap clears it and reports false.
            it.isSelected = !it.isSelected
            listener?.onSelectionChanged(it.isSelected, item.name)
        }
    }
}
