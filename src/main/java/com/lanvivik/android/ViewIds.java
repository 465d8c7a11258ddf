/*
 * Copies view id resources from the generated R.id class into public static int constants, so
 * other code can reach them through this one class. Each field reads R.id directly, so removing or
 * renaming any referenced id in the resources breaks compilation here.
 */
package com.lanvivik.android;

import androidx.annotation.IdRes;

public final class ViewIds {

    @IdRes
    public final static int resA = R.id.A;

    @IdRes
    public final static int resB = R.id.B;

    @IdRes
    public final static int resC = R.id.C;

    @IdRes
    public final static int resD = R.id.D;

    @IdRes
    public final static int resE = R.id.E;

    @IdRes
    public final static int resF = R.id.F;

    @IdRes
    public final static int resG = R.id.G;

    @IdRes
    public final static int resH = R.id.H;

    @IdRes
    public final static int resI = R.id.I;

    @IdRes
    public final static int resJ = R.id.J;

    @IdRes
    public final static int resK = R.id.K;

    @IdRes
    public final static int resL = R.id.L;

    @IdRes
    public final static int resM = R.id.M;

    @IdRes
    public final static int resN = R.id.N;

    @IdRes
    public final static int resO = R.id.O;

    @IdRes
    public final static int resP = R.id.P;

    @IdRes
    public final static int resQ = R.id.Q;

    @IdRes
    public final static int resR = R.id.R;

    @IdRes
    public final static int resS = R.id.S;

    @IdRes
    public final static int resT = R.id.T;

    @IdRes
    public final static int resU = R.id.U;

    @IdRes
    public final static int resV = R.id.V;

    @IdRes
    public final static int resW = R.id.W;

    @IdRes
    public final static int resX = R.id.X;

    @IdRes
    public final static int resY = R.id.Y;

    @IdRes
    public final static int resZ = R.id.Z;

    /**
     * The lower-case group mirrors the upper-case one, letter for letter, using the lower-case
     * R.id names.
     */
    @IdRes
    public final static int resLowerA = R.id.a;

    @IdRes
    public final static int resLowerB = R.id.b;

    @IdRes
    public final static int resLowerC = R.id.c;

    @IdRes
    public final static int resLowerD = R.id.d;

    @IdRes
    public final static int resLowerE = R.id.e;

    @IdRes
    public final static int resLowerF = R.id.f;

    @IdRes
    public final static int resLowerG = R.id.g;

    @IdRes
    public final static int resLowerH = R.id.h;

    @IdRes
    public final static int resLowerI = R.id.i;

    @IdRes
    public final static int resLowerJ = R.id.j;

    @IdRes
    public final static int resLowerK = R.id.k;

    @IdRes
    public final static int resLowerL = R.id.l;

    @IdRes
    public final static int resLowerM = R.id.m;

    @IdRes
    public final static int resLowerN = R.id.n;

    @IdRes
    public final static int resLowerO = R.id.o;

    @IdRes
    public final static int resLowerP = R.id.p;

    @IdRes
    public final static int resLowerQ = R.id.q;

    @IdRes
    public final static int resLowerR = R.id.r;

    @IdRes
    public final static int resLowerS = R.id.s;

    @IdRes
    public final static int resLowerT = R.id.t;

    @IdRes
    public final static int resLowerU = R.id.u;

    @IdRes
    public final static int resLowerV = R.id.v;

    @IdRes
    public final static int resLowerW = R.id.w;

    @IdRes
    public final static int resLowerX = R.id.x;

    @IdRes
    public final static int resLowerY = R.id.y;

    @IdRes
    public final static int resLowerZ = R.id.z;


    public final static int resA0 = R.id.A0;

    public final static int resB0 = R.id.B0;

    public final static int resC0 = R.id.C0;

    public final static int resD0 = R.id.D0;

    public final static int resE0 = R.id.E0;

    public final static int resF0 = R.id.F0;

    public final static int resG0 = R.id.G0;

    public final static int resH0 = R.id.H0;

    public final static int resI0 = R.id.I0;

    public final static int resJ0 = R.id.J0;

    public final static int resK0 = R.id.K0;

    public final static int resL0 = R.id.L0;

    public final static int resM0 = R.id.M0;

    public final static int resN0 = R.id.N0;

    public final static int resO0 = R.id.O0;

    public final static int resP0 = R.id.P0;

    public final static int resQ0 = R.id.Q0;

    public final static int resR0 = R.id.R0;

    public final static int resS0 = R.id.S0;

    public final static int resT0 = R.id.T0;

    public final static int resU0 = R.id.U0;

    public final static int resV0 = R.id.V0;

    public final static int resW0 = R.id.W0;

    public final static int resX0 = R.id.X0;

    public final static int resY0 = R.id.Y0;

    public final static int resZ0 = R.id.Z0;

    /**
     * Each resLowerX0 field reads the lower-case id with a trailing 0.
     */
    public final static int resLowerA0 = R.id.a0;

    public final static int resLowerB0 = R.id.b0;

    public final static int resLowerC0 = R.id.c0;

    public final static int resLowerD0 = R.id.d0;

    public final static int resLowerE0 = R.id.e0;

    public final static int resLowerF0 = R.id.f0;

    public final static int resLowerG0 = R.id.g0;

    public final static int resLowerH0 = R.id.h0;

    public final static int resLowerI0 = R.id.i0;

    public final static int resLowerJ0 = R.id.j0;

    public final static int resLowerK0 = R.id.k0;

    public final static int resLowerL0 = R.id.l0;

    public final static int resLowerM0 = R.id.m0;

    public final static int resLowerN0 = R.id.n0;

    public final static int resLowerO0 = R.id.o0;

    public final static int resLowerP0 = R.id.p0;

    public final static int resLowerQ0 = R.id.q0;

    public final static int resLowerR0 = R.id.r0;

    public final static int resLowerS0 = R.id.s0;

    public final static int resLowerT0 = R.id.t0;

    public final static int resLowerU0 = R.id.u0;

    public final static int resLowerV0 = R.id.v0;

    public final static int resLowerW0 = R.id.w0;

    public final static int resLowerX0 = R.id.x0;

    public final static int resLowerY0 = R.id.y0;

    public final static int resLowerZ0 = R.id.z0;

    /**
     * resA1 through resI1 read the lower-case ids a1 to i1, even though their field names use
     * upper-case letters.
     */
    public final static int resA1 = R.id.a1;

    public final static int resB1 = R.id.b1;

    public final static int resC1 = R.id.c1;

    public final static int resD1 = R.id.d1;

    public final static int resE1 = R.id.e1;

    public final static int resF1 = R.id.f1;

    public final static int resG1 = R.id.g1;

    public final static int resH1 = R.id.h1;

    public final static int resI1 = R.id.i1;

    /**
     * The remaining fields keep the R.id names, either as camelCase or with the same underscores.
     */
    public final static int writePopTutorialContainer = R.id.write_pop_tutorial_container;

    public final static int containerPrompt = R.id.container_prompt;

    public final static int promptTitle = R.id.prompt_title;

    public final static int promptBody = R.id.prompt_body;

    public final static int image_avatar = R.id.image_avatar;

    public final static int progress_bar = R.id.progress_bar;

    public final static int text_subtitle = R.id.text_subtitle;

    public final static int button_reactivate = R.id.button_reactivate;

    public final static int button_close = R.id.button_close;
}
