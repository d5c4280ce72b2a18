/*
 * Callback reporting a chosen item's position, tagged with an adapter-type string.
 */
package unnamed

public interface OnItemClickListener {
    fun onItemSelected(adapterType: String, position: Int)
}
