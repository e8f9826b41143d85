/*
 * Stand-ins for OpenImage's enums: media kind, on which pages an extra view shows, and the kind of
 * list update a viewer reports.
 */
package com.flyjingfish.openimagelib.enums

enum class MediaType { IMAGE, VIDEO }

enum class MoreViewShowType { IMAGE, VIDEO, BOTH }

enum class UpdateViewType { FORWARD, BACKWARD }
