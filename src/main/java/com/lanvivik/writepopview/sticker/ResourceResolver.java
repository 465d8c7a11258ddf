/*
 * Maps integer resource ids to names, and names back to ids.
 */
package com.lanvivik.writepopview.sticker;

public interface ResourceResolver {
    String resolveName(int id);

    Integer resolveId(String name);
}
