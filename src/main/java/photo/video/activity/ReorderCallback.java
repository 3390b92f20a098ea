/*
 * Lets the user drag image thumbnails on the edit screen in any direction to reorder them. Each
 * move swaps two adapter items. It also records in the shared application object the lowest index
 * touched so far and a flag saying the image list changed. The whole list is rebound once the drag
 * is released.
 */
package photo.video.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import photo.video.MyApplication;

class ReorderCallback extends ItemTouchHelper.Callback {

    final VideoImageEditScreen screen;

    ReorderCallback(VideoImageEditScreen screen) {
        this.screen=screen;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder draggedViewHolder,
                          RecyclerView.ViewHolder targetViewHolder) {
        // Accepting every move makes ItemTouchHelper call onMoved, where the swap actually
        // happens.
        return true;
    }

    /**
     * The movement flags enable no swipe directions, so this has nothing to handle.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {

        // Only drag flags are set and swipe flags stay zero, so items can be dragged up, down,
        // left or right but not swiped away.
        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            screen.imageAdapter.notifyDataSetChanged();
            // refresh the list once the drag has ended
        }
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                        int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        screen.imageAdapter.swapItems(viewHolder.getAdapterPosition(),
                target.getAdapterPosition());
        // For example, with minSwappedPosition at 7, dragging item 5 onto 3 stores min(7, min(5,
        // 3)) = 3.
        screen.application.minSwappedPosition = Math.min(screen.application.minSwappedPosition, Math.min(fromPos, toPos));
        // keeps track of first swapped image
        MyApplication.isImageListChanged = true;
    }
}
