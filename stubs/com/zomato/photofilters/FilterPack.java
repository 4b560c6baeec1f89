// Stand-in for the Zomato photo-filters library (not served): a handful of named filters built
// from the pure-Java Filter stand-in.
package com.zomato.photofilters;

import android.content.Context;
import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterPack {
    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Bright", 40, 1f, 1f, Color.WHITE, 0f));
        filters.add(new Filter("Contrast", 0, 1.5f, 1.1f, Color.WHITE, 0f));
        filters.add(new Filter("Mono", 0, 1.1f, 0f, Color.WHITE, 0f));
        filters.add(new Filter("Warm", 10, 1f, 1.2f, Color.rgb(255, 140, 0), 0.2f));
        filters.add(new Filter("Cool", 0, 1f, 1f, Color.rgb(0, 120, 255), 0.2f));
        filters.add(new Filter("Fade", 20, 0.7f, 0.6f, Color.WHITE, 0.1f));
        return filters;
    }
}
