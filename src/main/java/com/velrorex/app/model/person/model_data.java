package com.velrorex.app.model.person;

/**
 * Common contract of the md_* model classes: clear() drops their cached data on logout.
 */
public interface model_data {
    void clear();
}
