/*
 * Callbacks a client implements to learn when a FloatingMagnetView is removed or clicked.
 */
package com.pridatra.talk.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
