/*
 * Stand-in for a colour picker library's listener (no registry serves that library): told each
 * colour the user picks before confirming.
 */
package com.b.a;

public interface h {
    void a(int color);
}
