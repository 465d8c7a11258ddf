package com.lanvivik.android;

import java.util.Map;

import m.f0;
import m.h0;

import p.a0.l_2;
import p.a0.o_2;
import p.a0.q_2;
import p.a0.r_2;
import p.d;

/**
 * One multipart POST to the base URL root: named parts come from the map, plus one extra part.
 */
public interface UploadService {
    @l_2
    @o_2("/")
    d<h0> upload(
            @r_2 Map<String, f0> params,
            @q_2 m.b0.c body
    );
}
