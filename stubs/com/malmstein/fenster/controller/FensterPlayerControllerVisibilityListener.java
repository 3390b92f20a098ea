/*
 * Stand-in for the Fenster player library's controller visibility listener (no registry serves
 * that library): told whether the controller's controls are shown.
 */
package com.malmstein.fenster.controller;

public interface FensterPlayerControllerVisibilityListener {
    void onControlsVisibilityChange(boolean visible);
}
