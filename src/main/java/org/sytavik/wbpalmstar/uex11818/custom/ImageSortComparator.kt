/*
 * Orders ImageData by imageSort through NaturalOrdering.compareNatural, so callers can sort config
 * image lists by that field.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import java.util.Comparator

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import util.ordering.NaturalOrdering

class ImageSortComparator : Comparator<ConfigOutput.ImageData> {
        override fun compare(o: ConfigOutput.ImageData, o1: ConfigOutput.ImageData): Int {
            return NaturalOrdering.compareNatural(o.imageSort, o1.imageSort)
        }
    }
