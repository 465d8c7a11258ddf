/*
 * Gives the four states a progress report can be in.
 */
package com.lanvivik.android.model;

public enum ProgressStatus {
    started, step, canceled, finished
}
