package com.caldevik.model;

/**
 * Marker type; CaldevikUser stores any implementation as JSON through Gson.
 */
public interface Extras {
}
