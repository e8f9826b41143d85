/*
 * Stand-in for OpenImage's page transformer; the plain viewer shows one picture, so it has no pages
 * to animate.
 */
package com.flyjingfish.openimagelib.transformers

class ScaleInTransformer
