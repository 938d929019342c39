/*
 * Stand-in for MultiViewAdapter 3 (mva3), written for this project: the per-item state a
 * ListSection keeps next to each of its items (its selection flag).
 */
package mva3.adapter.internal;

public class ItemMetaData {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
