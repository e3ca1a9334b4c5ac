// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums).
package com.lzf.easyfloat.enums

/**
 * This stub has only RESULT_HORIZONTAL; EasyFloat's SidePattern has more patterns.
 */
enum class SidePattern {
    /** After a drag the float moves to the nearer left or right edge. */
    RESULT_HORIZONTAL
}
