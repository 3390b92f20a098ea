/*
 * Runnable that, each time it runs, scrolls the selection screen's recycler view to the adapter
 * position fixed when it was created.
 */
package photo.video.activity;

class ScrollToPositionRunnable implements Runnable {
    final VideoImageSelectionScreen screen;

    private final int position;

    ScrollToPositionRunnable(VideoImageSelectionScreen screen, int position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void run() {
        screen.recyclerView.scrollToPosition(position);
    }
}
