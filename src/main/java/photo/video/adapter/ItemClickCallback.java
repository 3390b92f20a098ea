/*
 * Callback for a tapped list item, given the view and its item.
 */
package photo.video.adapter;

import android.view.View;

public interface ItemClickCallback {

    void onItemClick(View v, final Object item);

}
