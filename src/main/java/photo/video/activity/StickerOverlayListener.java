/*
 * Callbacks from one sticker overlay view that keep the screen's overlay list, its container and
 * the current selection in step.
 */
package photo.video.activity;

import photo.video.overlay.EditableOverlayListener;
import photo.video.overlay.EditableOverlayView;

class StickerOverlayListener implements EditableOverlayListener {
   final VideoTextAndStickerScreen screen;
   private final EditableOverlayView item;

   StickerOverlayListener(VideoTextAndStickerScreen screen, EditableOverlayView item) {
      this.screen = screen;
      this.item = item;
   }

   @Override
   public void removeItem() {
      screen.overlayViews.remove(item);
      screen.overlayContainer.removeView(item);
   }

   @Override
   public void selectItem(EditableOverlayView item) {
      // currentOverlay must already be set. The old overlay leaves edit mode before the new one
      // enters it.
      screen.currentOverlay.setInEdit(false);
      screen.currentOverlay = item;
      screen.currentOverlay.setInEdit(true);
   }

   @Override
   public void bringItemToFront(EditableOverlayView item) {
      int index = screen.overlayViews.indexOf(item);
      // size() - 1 is evaluated before remove runs. With four items and index 0 the target is 3,
      // which after the removal is the end of the three-item list. An item absent from the list
      // gives -1, which remove rejects with an exception.
      if(index != screen.overlayViews.size() - 1) {
         screen.overlayViews.add(screen.overlayViews.size() - 1, screen.overlayViews.remove(index));
      }

   }
}
