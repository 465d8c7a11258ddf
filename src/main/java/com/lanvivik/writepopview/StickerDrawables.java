/*
 * Gathers drawable resource ids from the package's R class into static fields, one per image, so
 * sticker code can refer to them through a single class. The first 28 fields carry the sticker_
 * prefix, and two icons, ic_collapse and ic_expand, close the list. Each value is a resource id
 * that must be turned into a Drawable through a Context; it is not an image itself.
 */
package com.lanvivik.writepopview;

/* IDs for the sticker drawables, in the order of the sticker grid */
public final class StickerDrawables {
    /**
     * Java reflection does not promise to return fields in declaration order, so code that lists
     * these fields reflectively cannot rely on the order written here.
     */
    public final static int sticker_llama_profile = R.drawable.sticker_llama_profile;
    public final static int sticker_llama_front = R.drawable.sticker_llama_front;
    public final static int sticker_llama_jump = R.drawable.sticker_llama_jump;
    public final static int sticker_llama_sit = R.drawable.sticker_llama_sit;
    public final static int sticker_arrow_left = R.drawable.sticker_arrow_left;
    public final static int sticker_angel_halo = R.drawable.sticker_angel_halo;
    public final static int sticker_deer_face = R.drawable.sticker_deer_face;
    public final static int sticker_devil_horns = R.drawable.sticker_devil_horns;
    public final static int sticker_chat_bubble_cloud = R.drawable.sticker_chat_bubble_cloud;
    public final static int sticker_cowboy_hat = R.drawable.sticker_cowboy_hat;
    public final static int sticker_cowboy_mustache = R.drawable.sticker_cowboy_mustache;
    public final static int sticker_princess_lips = R.drawable.sticker_princess_lips;
    public final static int sticker_princess_tiara = R.drawable.sticker_princess_tiara;
    public final static int sticker_fairy_eyes = R.drawable.sticker_fairy_eyes;
    public final static int sticker_fairy_wand = R.drawable.sticker_fairy_wand;
    public final static int sticker_dog_face_tongue = R.drawable.sticker_dog_face_tongue;
    public final static int sticker_flower_crown = R.drawable.sticker_flower_crown;
    public final static int sticker_unicorn_face = R.drawable.sticker_unicorn_face;
    public final static int sticker_face_bear = R.drawable.sticker_face_bear;
    public final static int sticker_face_bunny = R.drawable.sticker_face_bunny;
    public final static int sticker_face_cat = R.drawable.sticker_face_cat;
    public final static int sticker_face_cheetah = R.drawable.sticker_face_cheetah;
    public final static int sticker_face_fox = R.drawable.sticker_face_fox;
    public final static int sticker_face_koala = R.drawable.sticker_face_koala;
    public final static int sticker_face_panda = R.drawable.sticker_face_panda;
    public final static int sticker_acc_santa_hat = R.drawable.sticker_acc_santa_hat;
    public final static int sticker_acc_santa_beard = R.drawable.sticker_acc_santa_beard;
    public final static int sticker_face_lion_king = R.drawable.sticker_face_lion_king;
    /**
     * These two ids lack the sticker_ prefix, so a filter on that prefix would leave them out.
     */
    public final static int ic_collapse = R.drawable.ic_collapse;
    public final static int ic_expand = R.drawable.ic_expand;
}
