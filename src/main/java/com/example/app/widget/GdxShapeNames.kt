package com.example.app.widget

import com.badlogic.gdx.math.Circle
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2

// libGDX's shapes under the short member names RouletteWheelView and RadialGradientView use.

/** Rectangle: p, q = x, y; r, s = width, height. */
internal var Rectangle.p: Float
    get() = x
    set(value) { x = value }
internal var Rectangle.q: Float
    get() = y
    set(value) { y = value }
internal var Rectangle.r: Float
    get() = width
    set(value) { width = value }
internal var Rectangle.s: Float
    get() = height
    set(value) { height = value }

/** Sets position and size. */
internal fun Rectangle.c(x: Float, y: Float, width: Float, height: Float): Rectangle = set(x, y, width, height)

/** Writes the centre into [center]. */
internal fun Rectangle.b(center: Vector2): Vector2 = getCenter(center)

/** Scales this rectangle to fit inside [bounds], keeping its aspect ratio, and centres it there. */
internal fun Rectangle.a(bounds: Rectangle): Rectangle = fitInside(bounds)

/** Vector2: q, r = x, y. */
internal val Vector2.q: Float
    get() = x
internal val Vector2.r: Float
    get() = y

/** Circle: p, q = centre x, y; r = radius. */
internal var Circle.p: Float
    get() = x
    set(value) { x = value }
internal var Circle.q: Float
    get() = y
    set(value) { y = value }
internal var Circle.r: Float
    get() = radius
    set(value) { radius = value }
