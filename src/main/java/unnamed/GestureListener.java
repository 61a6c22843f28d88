/*
 * Receives drag offsets, scale factors about a pivot point, and fling starts with velocities.
 */
package unnamed;

interface GestureListener {
    void onDrag(float dx, float dy);
    void onScale(float scaleFactor, float pivotX, float pivotY);
    void onFling(float startX, float startY, float velocityX,
                 float velocityY);
}
