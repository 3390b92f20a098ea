/*
 * Stand-in for a colour picker library's wheel type (no registry serves that library). This
 * stand-in draws no wheel; the type is kept for its callers.
 */
package com.b.a;

public enum f {
    FLOWER,
    CIRCLE
}
