package photo.video.overlay;

/**
 * Told when an overlay is removed, selected or brought to the front.
 */
public interface EditableOverlayListener {
    void removeItem();

    void selectItem(EditableOverlayView item);

    void bringItemToFront(EditableOverlayView item);
}
