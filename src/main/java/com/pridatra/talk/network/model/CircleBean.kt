package com.pridatra.talk.network.model

/** One ripple circle of RippleView: width it has spread to, alpha (0..255), and the width it may not pass. */
class CircleBean(@JvmField val id: Int, @JvmField val width: Float, val alpha: Float, val maxWidth: Float)
