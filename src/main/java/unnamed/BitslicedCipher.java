/*
 * Applies a fixed network of bitwise AND, OR, XOR and AND-NOT operations to the fields of one
 * shared zzbx object, in place. A BitslicedCipher holds only a reference to that object. process
 * reads some fields, reuses others as scratch space, and folds its results into a series of fields
 * with XOR. Every operation works on each bit position on its own, so each bit lane of the fields
 * is transformed independently of the others. The statements must run in the order written: many
 * fields are overwritten as temporaries once their old value is consumed, and later stages read
 * fields that earlier stages have just updated.
 */
package unnamed;

import com.google.android.gms.internal.zzbx;

/**
 * Bitsliced boolean transform over the fields of the shared state.
 */
public final class BitslicedCipher implements BlockTransform {
  /**
   * The object whose fields are both the inputs and the outputs of process. Only the reference is
   * stored, so every update process makes is seen by any other holder of the same object. No
   * statement in this class assigns the field again after construction.
   */
  private zzbx state;

  /**
   * Stores the given reference as is. A null argument is accepted here, but it makes the first
   * statement of process throw NullPointerException.
   */
  private BitslicedCipher(zzbx state) {
    this.state = state;
  }

  /**
   * Delegates to the private constructor with the state argument, which is the only value the
   * constructed object keeps.
   */
  public BitslicedCipher(zzbx state, TransformAccess access) {
    this(state);
  }

  /**
   * @see BlockTransform#process(byte[], byte[])
   */
  @Override
  public final void process(byte[] in, byte[] out) {
    // Lines up to the update of F fold ci & ~(aF ^ aD) ^ bK into F, with aF as the accumulator.
    // Example on four-bit lanes: aF=1010 and aD=0110 give 1100; with ci=1110 the AND-NOT gives
    // 0010; with bK=0001 the XOR gives 0011, and that is XORed into F. Because it is applied with
    // XOR, the same value XORed again would restore F.
    this.state.aF ^= this.state.aD;
    this.state.aF = this.state.ci & ~this.state.aF;
    this.state.aF ^= this.state.bK;
    this.state.F ^= this.state.aF;
    // From here on, aF, bK and aD are reused as scratch values derived from the new F, so their
    // values on entry are lost. Any statement that needs those entry values has to come before
    // this point.
    this.state.aF = this.state.p | this.state.F;
    this.state.bK = this.state.al | this.state.F;
    this.state.aD = this.state.F & this.state.al;
    this.state.s = this.state.N & this.state.aD;
    // Holds the lanes where exactly one of al and F is set. Several statements below mask this
    // value against N before bZ is overwritten later with (N & F) ^ al.
    this.state.bZ = this.state.al ^ this.state.F;
    this.state.bX = this.state.N & ~this.state.bZ;
    this.state.bX ^= this.state.bK;
    // Together with the next statement this leaves bZ & ~N. Example: bZ=1100 and N=1010 give N &
    // bZ=1000, and 1000 ^ 1100 = 0100, which is bZ with the bits of N cleared.
    this.state.W = this.state.N & this.state.bZ;
    this.state.W ^= this.state.bZ;
    this.state.ce = this.state.N & ~this.state.bZ;
    // Gives al ^ F ^ N, the three-way parity of each lane. The value is read again once ad has
    // been updated, and nothing writes aR in between.
    this.state.aR = this.state.bZ ^ this.state.N;
    this.state.ag = this.state.N & ~this.state.F;
    this.state.cw = this.state.N & this.state.F;
    this.state.cw ^= this.state.bK;
    // Rebuilds bK as (N & F) ^ aD, where aD still holds F & al from a few statements earlier. aD
    // is overwritten on the very next statement, so these lines must keep this order.
    this.state.bK = this.state.N & this.state.F;
    this.state.bK ^= this.state.aD;
    this.state.aD = this.state.F & this.state.p;
    this.state.cx = this.state.al & ~this.state.F;
    this.state.cy = this.state.N & ~this.state.cx;
    this.state.cz = this.state.cx | this.state.F;
    this.state.cA = this.state.N & this.state.cz;
    this.state.cA ^= this.state.cx;
    this.state.bR ^= this.state.cz;
    this.state.cz = this.state.N & this.state.cz;
    this.state.cz ^= this.state.bZ;
    this.state.cx = this.state.N & ~this.state.cx;
    this.state.bZ = this.state.N & this.state.F;
    this.state.bZ ^= this.state.al;
    this.state.cB = this.state.N & ~this.state.F;
    // cC marks the lanes of F that are not in al, and the next statement's F & ~cC reduces to F &
    // al. Example: F=1110 and al=0110 give cC=1000 and F & ~cC=0110.
    this.state.cC = this.state.F & ~this.state.al;
    this.state.cD = this.state.F & ~this.state.cC;
    this.state.cy ^= this.state.cD;
    // aH picks up F & al here. It is later masked by the updated V and then completed by an XOR
    // with cx after ad is known.
    this.state.aH ^= this.state.cD;
    this.state.cD = this.state.N & ~this.state.cC;
    this.state.cD ^= this.state.cC;
    this.state.cB ^= this.state.cC;
    this.state.cE = this.state.N & ~this.state.cC;
    this.state.cE ^= this.state.F;
    this.state.cF = this.state.cC ^ this.state.N;
    // Starts a second chain from bP ^= y. Through masks by bT, O and G it feeds bd, L, aZ and
    // finally aL. L and aL are read by later stages, so this chain has to finish before them.
    this.state.bP ^= this.state.y;
    this.state.cG = this.state.bP & this.state.bT;
    this.state.cG ^= this.state.ak;
    this.state.cG = this.state.O & ~this.state.cG;
    this.state.cG ^= this.state.co;
    this.state.bd ^= this.state.cG;
    this.state.L ^= this.state.bd;
    this.state.bq ^= this.state.bP;
    this.state.bq = this.state.O & ~this.state.bq;
    this.state.bq ^= this.state.az;
    this.state.bq &= ~this.state.G;
    this.state.z ^= this.state.bP;
    this.state.aZ ^= this.state.z;
    this.state.bq ^= this.state.aZ;
    this.state.aL ^= this.state.bq;
    // Clears the bits of bz from a. The result flows through cn and bf into Q, and Q then selects
    // the values for the long block of Q-masked statements that follows.
    this.state.a &= ~this.state.bz;
    this.state.cn ^= this.state.a;
    this.state.bf ^= this.state.cn;
    this.state.bf = this.state.ax & ~this.state.bf;
    this.state.bf ^= this.state.q;
    this.state.Q ^= this.state.bf;
    // Recycles bf to hold bW ^ Q, using the freshly updated Q. The value XORed into Q just before
    // is not needed again.
    this.state.bf = this.state.bW ^ this.state.Q;
    // From here on, pairs of the form x = Q & x or x = Q & ~x keep a value only in lanes where Q
    // is set or clear. A further mask by A then picks between branches. The same pattern repeats
    // through bO, aA, B, cj, aa, aB, bg, ck, bM and av.
    this.state.aC = this.state.Q & ~this.state.aC;
    this.state.bL = this.state.Q & this.state.bL;
    this.state.bL ^= this.state.bV;
    this.state.bL = this.state.A & ~this.state.bL;
    this.state.bV = this.state.Q & ~this.state.I;
    this.state.bV ^= this.state.n;
    this.state.bV = this.state.A & this.state.bV;
    this.state.n = this.state.Q & this.state.Y;
    this.state.n ^= this.state.ah;
    this.state.bO = this.state.Q & this.state.bO;
    this.state.bO = this.state.A & this.state.bO;
    this.state.bO ^= this.state.aC;
    // An OR with bu sets every lane where bu is 1, so in those lanes this intermediate no longer
    // depends on the values computed above. cj and bV are forced the same way before they are
    // combined.
    this.state.bO |= this.state.bu;
    this.state.aA = this.state.Q & this.state.aA;
    this.state.aA ^= this.state.bI;
    this.state.B = this.state.Q & this.state.B;
    this.state.B = this.state.A & ~this.state.B;
    this.state.cj = this.state.Q & ~this.state.cj;
    this.state.cj ^= this.state.bW;
    this.state.cj = this.state.A & ~this.state.cj;
    this.state.cj ^= this.state.aA;
    this.state.cj |= this.state.bu;
    this.state.aa = this.state.Q & ~this.state.aa;
    this.state.aa ^= this.state.bH;
    this.state.bL ^= this.state.aa;
    this.state.cj ^= this.state.bL;
    // h receives the XOR of the two Q-selected branches. The statements that follow derive from h
    // and L the lane masks h & ~L, L | h, h & L and L & ~h, which later stages read instead of
    // recomputing them.
    this.state.h ^= this.state.cj;
    this.state.aD = this.state.h & ~this.state.aD;
    this.state.cj = this.state.h & ~this.state.L;
    this.state.bL = this.state.L | this.state.h;
    // (L | h) & ~L reduces to h & ~L. Example: L=1100 and h=1010 give L | h=1110, and removing L
    // leaves 0010.
    this.state.aa = this.state.bL & ~this.state.L;
    this.state.bH = this.state.h & this.state.L;
    this.state.aA = this.state.L & ~this.state.h;
    this.state.aB = this.state.Q & this.state.aB;
    this.state.aB ^= this.state.bc;
    this.state.bV ^= this.state.aB;
    this.state.bV |= this.state.bu;
    this.state.bg = this.state.Q & ~this.state.bg;
    this.state.bg ^= this.state.bm;
    this.state.bg = this.state.A & this.state.bg;
    this.state.bg ^= this.state.n;
    this.state.bV ^= this.state.bg;
    // V is updated only once bV and bg are both complete. aH is masked by the new V right away, so
    // this update must come first.
    this.state.V ^= this.state.bV;
    this.state.aH = this.state.V & ~this.state.aH;
    this.state.ck = this.state.Q & this.state.ck;
    this.state.ck ^= this.state.J;
    this.state.ck = this.state.A & this.state.ck;
    this.state.ck ^= this.state.bf;
    this.state.bM = this.state.Q & ~this.state.bM;
    this.state.bM ^= this.state.bo;
    this.state.av = this.state.Q & ~this.state.av;
    this.state.av ^= this.state.ar;
    this.state.av = this.state.A & ~this.state.av;
    this.state.av ^= this.state.bM;
    this.state.av = this.state.av & ~this.state.bu;
    this.state.av ^= this.state.ck;
    // cf absorbs av, and av is then reused as cf | bE. Once bn is known, cf serves as a mask in
    // many of the later statements.
    this.state.cf ^= this.state.av;
    this.state.av = this.state.cf | this.state.bE;
    this.state.d = this.state.d & ~this.state.Q;
    this.state.d ^= this.state.bI;
    this.state.B ^= this.state.d;
    this.state.bO ^= this.state.B;
    this.state.v ^= this.state.bO;
    // Clears the bits of a from t, masks the result by bn, and folds it through by into M. M is
    // the main selector for the long block that follows, so every field it depends on has to be
    // final by this point.
    this.state.t = this.state.t & ~this.state.a;
    this.state.t = this.state.bn & ~this.state.t;
    this.state.t ^= this.state.bB;
    this.state.by ^= this.state.t;
    this.state.M ^= this.state.by;
    // Builds by and t from the new M and splits them on ac. t keeps only the lanes where ac is
    // clear, while by is forced to 1 wherever ac is set.
    this.state.by = this.state.M & ~this.state.ao;
    this.state.by ^= this.state.R;
    this.state.t = this.state.by & ~this.state.ac;
    this.state.by |= this.state.ac;
    this.state.bB = this.state.cb ^ this.state.M;
    this.state.bO = this.state.bB & ~this.state.ac;
    this.state.bh ^= this.state.bB;
    this.state.B = this.state.bv ^ this.state.M;
    this.state.B &= ~this.state.ac;
    this.state.d = this.state.M & this.state.ci;
    this.state.d ^= this.state.R;
    // Each |= M step sets all M lanes to 1 before the XOR with another field, so in those lanes
    // the result is the complement of that field. Example: aK=0001, M=0110 and r=0011 give 0111 ^
    // 0011 = 0100.
    this.state.aK |= this.state.M;
    this.state.aK ^= this.state.r;
    this.state.bN |= this.state.M;
    this.state.bN ^= this.state.ba;
    this.state.bN |= this.state.bC;
    this.state.ba = this.state.af ^ this.state.M;
    this.state.aW ^= this.state.ba;
    this.state.ba = this.state.M & ~this.state.ci;
    this.state.ba ^= this.state.cb;
    this.state.aM |= this.state.M;
    this.state.aM ^= this.state.aS;
    this.state.r = this.state.aq | this.state.M;
    this.state.r |= this.state.bC;
    this.state.bI = this.state.M & this.state.R;
    this.state.ck = this.state.bI & ~this.state.ac;
    // (M & E) ^ E reduces to E & ~M, the lanes of E outside M.
    this.state.bM = this.state.M & this.state.E;
    this.state.bM ^= this.state.E;
    this.state.bO ^= this.state.bM;
    this.state.bM = this.state.M & ~this.state.aN;
    this.state.bM ^= this.state.R;
    this.state.t ^= this.state.bM;
    this.state.t |= this.state.ay;
    this.state.bQ = this.state.M & this.state.bQ;
    this.state.bQ ^= this.state.bw;
    this.state.bM = this.state.bD & ~this.state.M;
    this.state.bM ^= this.state.aO;
    this.state.bM = this.state.bM & ~this.state.bC;
    this.state.bM ^= this.state.bj;
    this.state.bM = this.state.ae & ~this.state.bM;
    this.state.bM ^= this.state.aW;
    this.state.bi ^= this.state.bM;
    // bM is reused here. Its previous value has already been folded into bi, so it can now hold M
    // & E & ~ac.
    this.state.bM = this.state.M & this.state.E;
    this.state.bM = this.state.bM & ~this.state.ac;
    this.state.aW = this.state.M & ~this.state.E;
    this.state.aW ^= this.state.R;
    this.state.aW = this.state.aW & ~this.state.ac;
    this.state.aW ^= this.state.ba;
    this.state.aW = this.state.aW & ~this.state.ay;
    this.state.aW ^= this.state.d;
    // aW, B and aN end with an OR by U, and af ends with an AND-NOT by U. In lanes where U is set,
    // these intermediates therefore take a fixed value, 1 or 0, at that step.
    this.state.aW |= this.state.U;
    this.state.d = this.state.M & this.state.bw;
    this.state.r ^= this.state.d;
    this.state.r = this.state.ae & this.state.r;
    this.state.d = this.state.M & ~this.state.ci;
    this.state.d ^= this.state.bJ;
    this.state.ba = this.state.ac | this.state.d;
    this.state.bM ^= this.state.d;
    this.state.bU |= this.state.M;
    this.state.bU ^= this.state.aJ;
    this.state.bU = this.state.bU & ~this.state.bC;
    this.state.bU ^= this.state.aK;
    this.state.aK = this.state.M & this.state.ci;
    this.state.aK ^= this.state.bJ;
    this.state.B ^= this.state.aK;
    this.state.B |= this.state.ay;
    this.state.B ^= this.state.bO;
    this.state.B |= this.state.U;
    this.state.bO = this.state.M & this.state.cb;
    this.state.bO ^= this.state.bJ;
    this.state.an = this.state.M & this.state.an;
    this.state.an ^= this.state.as;
    this.state.bN ^= this.state.an;
    this.state.an = this.state.M & ~this.state.bJ;
    this.state.an ^= this.state.cb;
    this.state.bS ^= this.state.an;
    this.state.ck ^= this.state.an;
    this.state.ck = this.state.ck & ~this.state.ay;
    this.state.af |= this.state.M;
    this.state.af ^= this.state.as;
    this.state.af |= this.state.bC;
    this.state.af ^= this.state.aM;
    this.state.af = this.state.ae & this.state.af;
    this.state.af ^= this.state.bN;
    // Z receives af, built from bN, aM and the mask ae. af is reset on the next statement, so Z
    // must be updated first.
    this.state.Z ^= this.state.af;
    this.state.af = this.state.M & this.state.E;
    this.state.af ^= this.state.aN;
    this.state.aN = this.state.ac & ~this.state.af;
    this.state.aN ^= this.state.an;
    this.state.aN = this.state.aN & ~this.state.ay;
    this.state.aN ^= this.state.bM;
    this.state.aN |= this.state.U;
    this.state.af |= this.state.ac;
    this.state.af ^= this.state.bI;
    this.state.af |= this.state.ay;
    this.state.af ^= this.state.bS;
    this.state.af = this.state.af & ~this.state.U;
    this.state.bS = this.state.M & ~this.state.ao;
    this.state.bS |= this.state.ac;
    this.state.bS ^= this.state.bO;
    // Completes t and aW and folds them into j. j then forms a selector pair with bE, and aW is
    // reused as j ^ bE.
    this.state.t ^= this.state.bS;
    this.state.aW ^= this.state.t;
    this.state.j ^= this.state.aW;
    this.state.aW = this.state.j ^ this.state.bE;
    this.state.t = this.state.aW & ~this.state.al;
    this.state.bS = this.state.bE & ~this.state.j;
    this.state.bO = this.state.bS & this.state.al;
    this.state.bI = this.state.bE & ~this.state.j;
    this.state.bM = this.state.bE & this.state.j;
    // (bE & j) ^ j reduces to j & ~bE. Example: bE=1010 and j=0110 give 0010 ^ 0110 = 0100.
    this.state.bM ^= this.state.j;
    this.state.t ^= this.state.bM;
    this.state.t = this.state.aL & ~this.state.t;
    this.state.bD = this.state.M & ~this.state.bD;
    this.state.bD ^= this.state.bw;
    this.state.bD |= this.state.bC;
    this.state.bD ^= this.state.bQ;
    this.state.bD = this.state.ae & ~this.state.bD;
    this.state.bD ^= this.state.bU;
    // ad is updated from bD. The block that follows uses ad to select between values prepared from
    // F, al and N at the start, such as bX, cy, ce, bR and aR. None of these are written in
    // between, so they still hold those values.
    this.state.ad ^= this.state.bD;
    this.state.bK = this.state.bK & this.state.ad;
    this.state.bK ^= this.state.bX;
    this.state.bK = this.state.V & ~this.state.bK;
    this.state.cx |= this.state.ad;
    this.state.cx ^= this.state.bX;
    this.state.aH ^= this.state.cx;
    this.state.ag = this.state.ag & ~this.state.ad;
    this.state.ag ^= this.state.bR;
    this.state.ag = this.state.V & this.state.ag;
    this.state.cx = this.state.cy & this.state.ad;
    this.state.cx ^= this.state.ce;
    this.state.bK ^= this.state.cx;
    this.state.bK = this.state.aL & ~this.state.bK;
    this.state.bK ^= this.state.aH;
    // aI receives a value masked first by V and then by aL. The same two-level masking builds the
    // values folded into cF, k and bu below.
    this.state.aI ^= this.state.bK;
    this.state.bK = this.state.ad & this.state.bR;
    this.state.bK ^= this.state.al;
    this.state.cF = this.state.ad & ~this.state.cF;
    this.state.cF ^= this.state.i;
    this.state.cF = this.state.V & ~this.state.cF;
    this.state.cC = this.state.cC & this.state.ad;
    this.state.cC ^= this.state.cA;
    this.state.cC = this.state.V & ~this.state.cC;
    this.state.cC ^= this.state.bK;
    this.state.bK = this.state.cB & this.state.ad;
    this.state.bK ^= this.state.cD;
    this.state.bK = this.state.V & this.state.bK;
    this.state.cD = this.state.ad | this.state.al;
    this.state.cD ^= this.state.aR;
    this.state.cA = this.state.ad & ~this.state.aR;
    this.state.cA ^= this.state.bZ;
    this.state.cA = this.state.V & this.state.cA;
    this.state.cA ^= this.state.cD;
    this.state.cE = this.state.cE & ~this.state.ad;
    this.state.cE ^= this.state.bR;
    this.state.cy = this.state.ad & ~this.state.cy;
    this.state.cy ^= this.state.al;
    this.state.cF ^= this.state.cy;
    this.state.cF = this.state.aL & ~this.state.cF;
    this.state.cF ^= this.state.cA;
    // cF keeps this value after the XOR with ae and is later combined with w and o, so it is
    // computed before w is updated.
    this.state.cF ^= this.state.ae;
    this.state.cw = this.state.ad & ~this.state.cw;
    this.state.cw ^= this.state.aR;
    this.state.ag ^= this.state.cw;
    this.state.s = this.state.s & this.state.ad;
    this.state.s ^= this.state.W;
    this.state.bK ^= this.state.s;
    this.state.bK = this.state.aL & ~this.state.bK;
    this.state.bK ^= this.state.cC;
    this.state.k ^= this.state.bK;
    this.state.cB = this.state.cB & this.state.ad;
    this.state.cB ^= this.state.cz;
    this.state.cB = this.state.V & ~this.state.cB;
    this.state.cB ^= this.state.cE;
    this.state.cB = this.state.aL & this.state.cB;
    this.state.cB ^= this.state.ag;
    // bu is updated after serving as a mask in the first Q block. The final block reads it again
    // as a mask and sees this new value.
    this.state.bu ^= this.state.cB;
    this.state.aS = this.state.M & ~this.state.aS;
    this.state.aS ^= this.state.aq;
    this.state.aS = this.state.aS & ~this.state.bC;
    this.state.aq = this.state.M & ~this.state.E;
    this.state.aq ^= this.state.bJ;
    this.state.aq = this.state.aq & this.state.ac;
    this.state.aq ^= this.state.bB;
    this.state.bB = this.state.M & ~this.state.ci;
    this.state.bB ^= this.state.bv;
    this.state.ba ^= this.state.bB;
    this.state.ck ^= this.state.ba;
    this.state.af ^= this.state.ck;
    this.state.bz ^= this.state.af;
    this.state.bv = this.state.M & this.state.bv;
    this.state.bv ^= this.state.E;
    this.state.bv |= this.state.ac;
    this.state.bv ^= this.state.d;
    this.state.bv = this.state.bv & ~this.state.ay;
    this.state.bv ^= this.state.aq;
    this.state.aN ^= this.state.bv;
    this.state.br ^= this.state.aN;
    this.state.aN = this.state.br | this.state.H;
    this.state.bv = this.state.bY & ~this.state.br;

    // Refreshes ao from M and bx, folds it into by, and through B updates aj. aj then becomes the
    // selector for the next stage.
    this.state.ao = this.state.M & ~this.state.ao;
    this.state.ao ^= this.state.bx;
    this.state.by ^= this.state.ao;
    this.state.by |= this.state.ay;
    this.state.by ^= this.state.bh;
    this.state.B ^= this.state.by;
    this.state.aj ^= this.state.B;
    // With aj as selector, the statements that follow build lane masks from h, L, F and p. Several
    // of the fields they read, such as cj, bL, aa, aA and bH, still hold the values derived from h
    // and L.
    this.state.B = this.state.aj & ~this.state.h;
    this.state.by = this.state.aj & this.state.h;
    this.state.by ^= this.state.L;
    this.state.bh = this.state.aj & this.state.bH;
    this.state.ao = this.state.aj & this.state.h;
    this.state.ao ^= this.state.bL;
    this.state.bx = this.state.F & ~this.state.aj;
    this.state.aq = this.state.aj & ~this.state.p;
    this.state.d = this.state.aj & this.state.aA;
    this.state.d ^= this.state.bH;
    this.state.af = this.state.aj & ~this.state.h;
    this.state.af ^= this.state.bH;
    this.state.ck = this.state.aj & ~this.state.L;
    this.state.ck ^= this.state.bL;
    this.state.ba = this.state.aa ^ this.state.aj;
    // bB = aj | F, and bB & ~F on the next statement reduces to aj & ~F. Example: aj=1100 and
    // F=1010 give bB=1110 and bJ=0100.
    this.state.bB = this.state.aj | this.state.F;
    this.state.bJ = this.state.bB & ~this.state.F;
    this.state.cB = this.state.p | this.state.bB;
    this.state.ag = this.state.bB & ~this.state.p;
    // cE = aj & F, and F & ~cE on the next statement reduces to F & ~aj.
    this.state.cE = this.state.aj & this.state.F;
    this.state.cz = this.state.F & ~this.state.cE;
    this.state.bK = this.state.cz & ~this.state.p;
    this.state.cC = this.state.p | this.state.cz;
    this.state.s = this.state.bL ^ this.state.aj;
    this.state.W = this.state.aj & this.state.h;
    this.state.cw = this.state.aj ^ this.state.F;
    this.state.aR = this.state.aj & ~this.state.bH;
    this.state.aR ^= this.state.h;
    this.state.aa = this.state.aj & ~this.state.aa;
    this.state.aa ^= this.state.L;
    this.state.cA = this.state.aj & this.state.aA;
    this.state.cA ^= this.state.h;
    this.state.cy = this.state.aj & ~this.state.F;
    this.state.cy &= ~this.state.p;
    this.state.bR = this.state.aj & this.state.cj;
    this.state.bR ^= this.state.bH;
    this.state.cD = this.state.aj & this.state.h;
    this.state.cD ^= this.state.bH;
    this.state.bH = this.state.M & ~this.state.E;
    this.state.bH ^= this.state.bj;
    this.state.aS ^= this.state.bH;
    this.state.r ^= this.state.aS;
    // D receives r. The block that follows splits each value by D, then masks it by ab and T, and
    // folds the results into c, cd and e.
    this.state.D ^= this.state.r;
    this.state.r = this.state.D & ~this.state.h;
    this.state.r ^= this.state.by;
    this.state.cA = this.state.cA & ~this.state.D;
    this.state.cA ^= this.state.s;
    this.state.s = this.state.bh & ~this.state.D;
    this.state.s ^= this.state.L;
    this.state.s = this.state.s & ~this.state.ab;
    this.state.bR = this.state.bR & ~this.state.D;
    this.state.bR ^= this.state.W;
    this.state.bL |= this.state.D;
    this.state.bL ^= this.state.ao;
    this.state.bL = this.state.bL & ~this.state.ab;
    this.state.ao = this.state.cD & ~this.state.D;
    this.state.ao ^= this.state.aA;
    this.state.ao = this.state.ao & ~this.state.ab;
    this.state.aA = this.state.cj & ~this.state.D;
    this.state.aA ^= this.state.cD;
    this.state.aA = this.state.aA & ~this.state.ab;
    this.state.aA ^= this.state.bR;
    // The AND-NOT against T clears every lane where the other operand is set; only lanes where T
    // is 1 and that operand is 0 survive.
    this.state.aA = this.state.T & ~this.state.aA;
    this.state.bR = this.state.D & ~this.state.h;
    this.state.bR ^= this.state.cj;
    this.state.cj = this.state.d & ~this.state.D;
    this.state.cj ^= this.state.aa;
    this.state.ao ^= this.state.cj;
    this.state.ao = this.state.T & ~this.state.ao;
    this.state.cj = this.state.v & ~this.state.D;
    this.state.aa = this.state.D | this.state.ba;
    this.state.aa = this.state.aa & ~this.state.ab;
    this.state.ck |= this.state.D;
    this.state.ck ^= this.state.af;
    this.state.ck |= this.state.ab;
    this.state.ck ^= this.state.r;
    this.state.aA ^= this.state.ck;
    this.state.c ^= this.state.aA;
    this.state.aA = this.state.D & this.state.B;
    this.state.aA = this.state.aA & ~this.state.ab;
    this.state.aA ^= this.state.bR;
    this.state.aA = this.state.T & ~this.state.aA;
    this.state.bR = this.state.aR & ~this.state.D;
    this.state.bR ^= this.state.by;
    this.state.aa ^= this.state.bR;
    this.state.ao ^= this.state.aa;
    this.state.cd ^= this.state.ao;
    this.state.bh = this.state.D & ~this.state.bh;
    this.state.bh ^= this.state.aR;
    this.state.s ^= this.state.bh;
    this.state.ba = this.state.D & ~this.state.ba;
    this.state.ba ^= this.state.by;
    this.state.bL ^= this.state.ba;
    this.state.bL = this.state.T & ~this.state.bL;
    this.state.bL ^= this.state.s;
    this.state.e ^= this.state.bL;
    this.state.B = this.state.D & this.state.B;
    this.state.B ^= this.state.d;
    this.state.B |= this.state.ab;
    this.state.B ^= this.state.cA;
    this.state.aA ^= this.state.B;
    this.state.w ^= this.state.aA;
    // From w and cF the next statements form their union, XOR, differences and intersection. After
    // o is updated, o selects between these masks.
    this.state.aA = this.state.cF | this.state.w;
    this.state.B = this.state.cF ^ this.state.w;
    this.state.cA = this.state.cF & ~this.state.w;
    this.state.d = this.state.cA | this.state.w;
    this.state.bL = this.state.w & ~this.state.cF;
    this.state.s = this.state.w & ~this.state.bL;
    this.state.ba = this.state.w & this.state.cF;
    // Starts a new chain from the a computed in the Q stage. It runs through bk and aY into S, and
    // S with bC is then the selector pair for the next block.
    this.state.at = this.state.a ^ this.state.at;
    this.state.bk = this.state.at ^ this.state.bk;
    this.state.bk = this.state.bn & ~this.state.bk;
    this.state.bk ^= this.state.aQ;
    this.state.aY ^= this.state.bk;
    this.state.S ^= this.state.aY;
    // Splits S and bC into lane classes. Example: S=1100 and bC=1010 give S & ~bC=0100 and bC |
    // S=1110.
    this.state.aY = this.state.S & ~this.state.bC;
    this.state.bk = this.state.aY & ~this.state.bs;
    this.state.aY = this.state.aY & ~this.state.bs;
    this.state.aQ = this.state.bC | this.state.S;
    // (bs | aQ) ^ aQ leaves bs & ~aQ, the lanes of bs outside S | bC.
    this.state.at = this.state.bs | this.state.aQ;
    this.state.at ^= this.state.aQ;
    this.state.aE ^= this.state.at;
    // K | value forces every K lane to 1; the same form builds aV, aX, au, aR and ch. be is then
    // applied to several of them, to cg and ch by OR and to aE and aR by AND-NOT.
    this.state.aE = this.state.K | this.state.aE;
    this.state.at = this.state.aQ & ~this.state.bC;
    this.state.at = this.state.bs | this.state.at;
    this.state.aY ^= this.state.aQ;
    this.state.aY = this.state.ae & ~this.state.aY;
    this.state.aY ^= this.state.bC;
    this.state.cg ^= this.state.aY;
    this.state.cg = this.state.be | this.state.cg;
    this.state.aY = this.state.bC & ~this.state.S;
    this.state.aV ^= this.state.aY;
    this.state.aV = this.state.ae & this.state.aV;
    this.state.aE ^= this.state.aV;
    this.state.aE = this.state.aE & ~this.state.be;
    this.state.aV = this.state.aY & ~this.state.bs;
    this.state.aV = this.state.aV & ~this.state.ae;
    this.state.aV = this.state.K | this.state.aV;
    this.state.aY = this.state.aY & ~this.state.bs;
    this.state.aY ^= this.state.aQ;
    this.state.aX ^= this.state.aY;
    this.state.aX = this.state.K | this.state.aX;
    this.state.aY = this.state.S ^ this.state.bC;
    this.state.a = this.state.bs | this.state.aY;
    this.state.a ^= this.state.aQ;
    this.state.by = this.state.ae & ~this.state.a;
    this.state.bk ^= this.state.aY;
    this.state.bk = this.state.ae | this.state.bk;
    this.state.bh = this.state.S & this.state.bC;
    this.state.au ^= this.state.bh;
    this.state.au = this.state.K | this.state.au;
    this.state.aR = this.state.bh & ~this.state.bs;
    this.state.aR ^= this.state.aQ;
    this.state.aR = this.state.K | this.state.aR;
    this.state.ao = this.state.bs | this.state.bh;
    this.state.ao ^= this.state.bh;
    this.state.ch ^= this.state.ao;
    this.state.ch = this.state.K | this.state.ch;
    this.state.ao = this.state.bh & this.state.ae;
    this.state.aa = this.state.bs | this.state.bh;
    this.state.aa ^= this.state.aY;
    this.state.ao ^= this.state.aa;
    this.state.aV ^= this.state.ao;
    this.state.ao = this.state.bC & ~this.state.bh;
    this.state.aa = this.state.bs | this.state.ao;
    this.state.aa = this.state.ae & ~this.state.aa;
    this.state.bR = this.state.bs | this.state.ao;
    this.state.bR ^= this.state.aQ;
    this.state.aa ^= this.state.bR;
    this.state.aR ^= this.state.aa;
    this.state.aR = this.state.aR & ~this.state.be;
    this.state.at ^= this.state.ao;
    this.state.ca ^= this.state.at;
    this.state.au ^= this.state.ca;
    this.state.cg ^= this.state.au;
    // x receives cg, which by now combines ca, au and the be-masked branch. x is then the selector
    // against aj, F, p and h, with N as the outer mask.
    this.state.x ^= this.state.cg;
    this.state.cg = this.state.bJ ^ this.state.x;
    this.state.au = this.state.p | this.state.cg;
    this.state.ca = this.state.cg & this.state.p;
    this.state.ca ^= this.state.cg;
    this.state.ca = this.state.h & ~this.state.ca;
    this.state.cg = this.state.x & ~this.state.cE;
    this.state.cg ^= this.state.bB;
    this.state.aq ^= this.state.cg;
    this.state.aq = this.state.h & ~this.state.aq;
    this.state.ao = this.state.x & this.state.cw;
    this.state.ao ^= this.state.bB;
    this.state.ao = this.state.p | this.state.ao;
    this.state.aa = this.state.x & ~this.state.bB;
    this.state.aa ^= this.state.bx;
    this.state.au ^= this.state.aa;
    this.state.au = this.state.h & ~this.state.au;
    this.state.aa = this.state.x & this.state.aj;
    this.state.ao ^= this.state.aa;
    this.state.au ^= this.state.ao;
    this.state.au = this.state.N & this.state.au;
    this.state.ao = this.state.x & ~this.state.cE;
    this.state.ao ^= this.state.bx;
    this.state.cy ^= this.state.ao;
    this.state.aq ^= this.state.cy;
    this.state.aq = this.state.N & this.state.aq;
    this.state.cy = this.state.x & this.state.aj;
    this.state.cy ^= this.state.F;
    this.state.bK ^= this.state.cy;
    this.state.bK = this.state.h & this.state.bK;
    this.state.cy = this.state.x & ~this.state.bB;
    this.state.cy ^= this.state.bJ;
    this.state.bK ^= this.state.cy;
    this.state.bK = this.state.N & ~this.state.bK;
    this.state.cw = this.state.x & ~this.state.cw;
    this.state.cw ^= this.state.cE;
    this.state.ag ^= this.state.cw;
    this.state.cw = this.state.x & this.state.bB;
    this.state.cw ^= this.state.cz;
    this.state.cC ^= this.state.cw;
    this.state.cC = this.state.h & this.state.cC;
    this.state.aF ^= this.state.cw;
    this.state.aD ^= this.state.aF;
    this.state.bK ^= this.state.aD;
    this.state.bK ^= this.state.bs;
    this.state.aD = this.state.x & this.state.aj;
    this.state.aD ^= this.state.aj;
    this.state.aD = this.state.aD & this.state.p;
    this.state.aD = this.state.h & ~this.state.aD;
    this.state.aD ^= this.state.ag;
    this.state.ag = this.state.x & ~this.state.bB;
    this.state.ag ^= this.state.bB;
    this.state.cB ^= this.state.ag;
    this.state.cB = this.state.h & this.state.cB;
    this.state.cB = this.state.N & ~this.state.cB;
    this.state.cB ^= this.state.aD;
    // G receives cB, and the statements that follow split G against cd. cB, aD and ag each start
    // as G & ~cd, and aF holds cd | G.
    this.state.G ^= this.state.cB;
    this.state.cB = this.state.G & ~this.state.cd;
    this.state.aD = this.state.G & ~this.state.cd;
    this.state.ag = this.state.G & ~this.state.cd;
    this.state.bB = this.state.cd | this.state.G;
    this.state.bB ^= this.state.G;
    this.state.aF = this.state.cd | this.state.G;
    this.state.cw = this.state.x & ~this.state.aj;
    this.state.cw ^= this.state.bJ;
    this.state.bJ = this.state.cw ^ this.state.p;
    this.state.cC ^= this.state.bJ;
    this.state.aq ^= this.state.cC;
    // Y receives aq, and the following statements split Y against e into lane classes. The final
    // block selects between these classes with A and Q.
    this.state.Y ^= this.state.aq;
    this.state.aq = this.state.e | this.state.Y;
    this.state.cC = this.state.Y & this.state.e;
    this.state.bJ = this.state.Y ^ this.state.e;
    this.state.cz = this.state.e & ~this.state.Y;
    this.state.cE = this.state.e & ~this.state.cz;
    this.state.cy = this.state.Y & ~this.state.e;
    this.state.ao = this.state.e | this.state.cy;
    this.state.cw = this.state.p | this.state.cw;
    this.state.cw ^= this.state.cg;
    this.state.ca ^= this.state.cw;
    this.state.au ^= this.state.ca;
    // ac receives au here, well after it served as a mask in the M block. Those values were
    // computed from its earlier value.
    this.state.ac ^= this.state.au;
    this.state.at = this.state.ae | this.state.at;
    this.state.at ^= this.state.a;
    this.state.at = this.state.at & ~this.state.K;
    this.state.bh = this.state.ae | this.state.bh;
    this.state.ch ^= this.state.bh;
    this.state.ch = this.state.be | this.state.ch;
    this.state.ch ^= this.state.aV;
    // bn receives ch and becomes the main selector for most of the remaining statements, with l,
    // cf, P, bz and bi as further masks. bn must be final before any of them run.
    this.state.bn ^= this.state.ch;
    this.state.ch = this.state.bn & ~this.state.bE;
    this.state.aV = this.state.ch & ~this.state.l;
    this.state.aV ^= this.state.bn;
    this.state.bh = this.state.cf | this.state.aV;
    this.state.bh ^= this.state.bn;
    this.state.bh = this.state.P | this.state.bh;
    this.state.ae = this.state.ch & ~this.state.cf;
    this.state.a = this.state.ch & ~this.state.cf;
    this.state.cc = this.state.bn & ~this.state.cc;
    this.state.cc ^= this.state.b;
    this.state.b = this.state.bz & this.state.cc;
    this.state.au = this.state.bn | this.state.ap;
    this.state.au = this.state.au & ~this.state.bz;
    this.state.au ^= this.state.cc;
    this.state.cc = this.state.bE & ~this.state.bn;
    this.state.ca = this.state.cc & ~this.state.l;
    this.state.cw = this.state.ca & ~this.state.cf;
    this.state.ca = this.state.cf | this.state.ca;
    this.state.bA = this.state.bn | this.state.bA;
    this.state.bA ^= this.state.am;
    this.state.b ^= this.state.bA;
    // From bA = bE | bn, the fields aa, bR and r each start as bA & ~l and then go through
    // different further steps.
    this.state.bA = this.state.bE | this.state.bn;
    this.state.cg = this.state.l | this.state.bA;
    this.state.bx = this.state.cf | this.state.bA;
    this.state.bx ^= this.state.bA;
    this.state.aa = this.state.bA & ~this.state.l;
    this.state.aa = this.state.bE ^ this.state.aa;
    this.state.a = this.state.aa ^ this.state.a;
    this.state.a = this.state.P | this.state.a;
    this.state.aa = this.state.bA & ~this.state.l;
    this.state.bR = this.state.bA & ~this.state.l;
    this.state.aQ = this.state.bA & ~this.state.bn;
    this.state.ck = this.state.l | this.state.aQ;
    this.state.ck = this.state.ch ^ this.state.ck;
    this.state.r = this.state.bA & ~this.state.l;
    this.state.r = this.state.cf | this.state.r;
    this.state.cm = this.state.bn & this.state.cm;
    this.state.cm = this.state.bz & ~this.state.cm;
    this.state.af = this.state.bE & this.state.bn;
    this.state.cD = this.state.af & ~this.state.l;
    this.state.cD ^= this.state.bn;
    this.state.W = this.state.cf | this.state.cD;
    this.state.cD = this.state.cD & this.state.cf;
    this.state.cD ^= this.state.bn;
    this.state.cD = this.state.P | this.state.cD;
    this.state.aS = this.state.bn & ~this.state.af;
    this.state.bH = this.state.l | this.state.aS;
    this.state.bH ^= this.state.bA;
    this.state.ca ^= this.state.bH;
    this.state.bh ^= this.state.ca;
    this.state.bR ^= this.state.aS;
    this.state.av ^= this.state.bR;
    this.state.av = this.state.av & ~this.state.P;
    this.state.av ^= this.state.bx;
    this.state.av = this.state.bi & ~this.state.av;
    this.state.cw ^= this.state.af;
    this.state.bx = this.state.af & ~this.state.l;
    this.state.bx ^= this.state.cc;
    this.state.cc = this.state.l | this.state.bn;
    this.state.cc ^= this.state.bA;
    this.state.cc = this.state.cf & ~this.state.cc;
    this.state.cc ^= this.state.bn;
    this.state.cc = this.state.cc & ~this.state.P;
    this.state.g = this.state.g & ~this.state.bn;
    this.state.aw = this.state.bn & this.state.aw;
    this.state.aw ^= this.state.aU;
    this.state.aw = this.state.bz & this.state.aw;
    this.state.aw ^= this.state.cu;
    this.state.aw = this.state.cf | this.state.aw;
    this.state.aw ^= this.state.b;
    // Q is updated a second time. The statements after this point read the new Q, not the one used
    // in the earlier Q-masked block.
    this.state.Q ^= this.state.aw;
    this.state.aw = this.state.Q & ~this.state.cE;
    this.state.aw ^= this.state.Y;
    this.state.aw = this.state.bu | this.state.aw;
    this.state.b = this.state.Q & ~this.state.cy;
    this.state.cu = this.state.bE ^ this.state.bn;
    this.state.aU = this.state.cu & ~this.state.l;
    this.state.aU ^= this.state.af;
    this.state.W ^= this.state.aU;
    this.state.cD ^= this.state.W;
    this.state.cg ^= this.state.cu;
    this.state.r ^= this.state.cg;
    this.state.a ^= this.state.r;
    this.state.av ^= this.state.a;
    // o receives av and then selects among the w and cF lane masks formed right after w was
    // updated.
    this.state.o ^= this.state.av;
    this.state.av = this.state.o & this.state.cF;
    this.state.av ^= this.state.cF;
    this.state.a = this.state.aA ^ this.state.o;
    this.state.r = this.state.o & this.state.cF;
    this.state.r ^= this.state.w;
    this.state.cg = this.state.o & this.state.bL;
    this.state.W = this.state.o & ~this.state.cF;
    this.state.W ^= this.state.cF;
    this.state.aU = this.state.o & this.state.w;
    this.state.aU ^= this.state.bL;
    this.state.af = this.state.o & this.state.cA;
    this.state.af ^= this.state.d;
    this.state.d = this.state.o & this.state.d;
    this.state.d ^= this.state.ba;
    this.state.bA = this.state.o & ~this.state.B;
    this.state.bA ^= this.state.bL;
    this.state.bR = this.state.o & ~this.state.cF;
    this.state.bR ^= this.state.w;
    this.state.aS = this.state.o & ~this.state.cF;
    this.state.aS ^= this.state.cA;
    this.state.ca = this.state.o & this.state.B;
    this.state.ca ^= this.state.B;
    this.state.bH = this.state.o & ~this.state.aA;
    this.state.bH ^= this.state.ba;
    this.state.ba = this.state.o & this.state.cF;
    this.state.ba ^= this.state.cA;
    this.state.cA = this.state.cu & ~this.state.l;
    this.state.cA = this.state.ch ^ this.state.cA;
    this.state.ae ^= this.state.cA;
    this.state.ae = this.state.ae & ~this.state.P;
    this.state.ae = this.state.bi & ~this.state.ae;
    this.state.cA = this.state.cf | this.state.cu;
    this.state.cA = this.state.aV ^ this.state.cA;
    this.state.cA = this.state.cA & ~this.state.P;
    this.state.cA ^= this.state.cw;
    this.state.cA = this.state.bi & this.state.cA;
    this.state.cA ^= this.state.bh;
    this.state.bb ^= this.state.cA;
    this.state.aa = this.state.cu ^ this.state.aa;
    this.state.aa = this.state.cf | this.state.aa;
    this.state.aa ^= this.state.ck;
    this.state.cc ^= this.state.aa;
    this.state.ae ^= this.state.cc;
    // K receives ae, built from the bi-masked branches, after K has served as an OR mask in the S
    // and bC block.
    this.state.K ^= this.state.ae;
    this.state.cq = this.state.cq & ~this.state.bn;
    this.state.aP = this.state.bn & this.state.aP;
    this.state.aP = this.state.bz & this.state.aP;
    this.state.bp = this.state.bn & ~this.state.bp;
    this.state.bp = this.state.cv ^ this.state.bp;
    this.state.bp = this.state.bz & this.state.bp;
    this.state.bp ^= this.state.g;
    this.state.bp = this.state.cf | this.state.bp;
    this.state.cr = this.state.bn & this.state.cr;
    this.state.cr = this.state.aT ^ this.state.cr;
    this.state.cr = this.state.bz & this.state.cr;
    this.state.cr ^= this.state.cq;
    this.state.cr = this.state.cf | this.state.cr;
    this.state.cr ^= this.state.au;
    // M is updated a second time, from cr. The M block above used its earlier value.
    this.state.M ^= this.state.cr;
    this.state.cr = this.state.cf | this.state.bn;
    this.state.cr ^= this.state.bx;
    this.state.cr = this.state.P | this.state.cr;
    this.state.cs = this.state.bn & ~this.state.cs;
    this.state.cs ^= this.state.ai;
    this.state.ai = this.state.l | this.state.bn;
    this.state.ai = this.state.cf | this.state.ai;
    this.state.ai ^= this.state.aQ;
    this.state.cr = this.state.ai ^ this.state.cr;
    this.state.cr = this.state.bi & ~this.state.cr;
    this.state.cr ^= this.state.cD;
    // ay receives cr and is then split against G and cd. y selects among the resulting lane
    // classes once y has been updated.
    this.state.ay ^= this.state.cr;
    this.state.cr = this.state.G | this.state.ay;
    this.state.cD = this.state.cd | this.state.cr;
    this.state.cr = this.state.cd | this.state.cr;
    this.state.cr ^= this.state.ay;
    this.state.ai = this.state.ay ^ this.state.G;
    this.state.aQ = this.state.cd | this.state.ai;
    this.state.bx = this.state.ai & ~this.state.cd;
    this.state.au = this.state.ai ^ this.state.cd;
    this.state.cq = this.state.G & ~this.state.ay;
    // cq = G & ~ay, and G & ~cq reduces to G & ay. Example: G=1100 and ay=1010 give cq=0100, and
    // aT starts as 1000.
    this.state.aT = this.state.G & ~this.state.cq;
    this.state.aT = this.state.cd | this.state.aT;
    this.state.aT ^= this.state.cq;
    this.state.cB ^= this.state.cq;
    this.state.bx = this.state.cq ^ this.state.bx;
    this.state.g = this.state.ay & this.state.G;
    this.state.g ^= this.state.cd;
    this.state.cv = this.state.ay & ~this.state.G;
    this.state.ae = this.state.G | this.state.cv;
    this.state.aQ = this.state.ae ^ this.state.aQ;
    this.state.ae = this.state.ae & ~this.state.cd;
    this.state.ae ^= this.state.ay;
    this.state.cc = this.state.cd | this.state.cv;
    this.state.cc = this.state.ai ^ this.state.cc;
    this.state.ai = this.state.cv & ~this.state.cd;
    this.state.ag ^= this.state.cv;
    this.state.cp = this.state.bn & ~this.state.cp;
    this.state.cp ^= this.state.bY;
    this.state.cp = this.state.bz & ~this.state.cp;
    this.state.cp ^= this.state.cs;
    this.state.bp ^= this.state.cp;
    // y receives bp. The statements after it combine y with the G and cd masks and then mask the
    // results by aI.
    this.state.y ^= this.state.bp;
    this.state.cr = this.state.cr & ~this.state.y;
    this.state.cr ^= this.state.au;
    this.state.bp = this.state.bB & this.state.y;
    this.state.bp ^= this.state.aF;
    this.state.bp = this.state.aI & ~this.state.bp;
    this.state.ae = this.state.y | this.state.ae;
    this.state.aD = this.state.y & ~this.state.aD;
    this.state.aD ^= this.state.aQ;
    this.state.bB = this.state.bB & this.state.y;
    this.state.bB ^= this.state.cD;
    this.state.bp ^= this.state.bB;
    this.state.bB = this.state.cq & ~this.state.y;
    this.state.bB ^= this.state.cq;
    this.state.bB = this.state.aI & ~this.state.bB;
    this.state.bB ^= this.state.aD;
    this.state.cc = this.state.y & ~this.state.cc;
    this.state.cc ^= this.state.au;
    this.state.aF = this.state.y & ~this.state.aF;
    this.state.aF ^= this.state.bx;
    this.state.aF = this.state.aI & ~this.state.aF;
    this.state.aF ^= this.state.ae;
    this.state.cq = this.state.y & ~this.state.cq;
    this.state.cq ^= this.state.ay;
    this.state.cq = this.state.aI & ~this.state.cq;
    this.state.cq ^= this.state.cr;
    this.state.aT = this.state.aT ^ this.state.y;
    this.state.cr = this.state.y & ~this.state.g;
    this.state.cr = this.state.ay ^ this.state.cr;
    this.state.cr = this.state.cr & this.state.aI;
    this.state.cr ^= this.state.aT;
    this.state.g = this.state.y | this.state.g;
    this.state.g ^= this.state.au;
    this.state.g = this.state.aI & ~this.state.g;
    this.state.au = this.state.G | this.state.y;
    this.state.ag = this.state.ag & this.state.y;
    this.state.ag = this.state.cB ^ this.state.ag;
    this.state.ag = this.state.aI & ~this.state.ag;
    this.state.ag ^= this.state.cc;
    this.state.cc = this.state.y & ~this.state.G;
    this.state.ai = this.state.ai & this.state.y;
    this.state.ai ^= this.state.G;
    this.state.g ^= this.state.ai;
    this.state.ai = this.state.y & ~this.state.G;
    this.state.ct = this.state.bn & this.state.ct;
    this.state.ct ^= this.state.bG;
    this.state.aP ^= this.state.ct;
    this.state.aP = this.state.aP & ~this.state.cf;
    this.state.am = this.state.bn & ~this.state.am;
    this.state.am ^= this.state.cl;
    this.state.cm ^= this.state.am;
    this.state.aP ^= this.state.cm;
    this.state.aP ^= this.state.S;
    this.state.bs = this.state.S & ~this.state.bs;
    this.state.bs ^= this.state.aY;
    this.state.bk ^= this.state.bs;
    this.state.at ^= this.state.bk;
    this.state.aR ^= this.state.at;
    // bl receives aR. bl, j, bE and al then form the next selection, with aL and bi as outer
    // masks, and the results go into E, O, m and A.
    this.state.bl ^= this.state.aR;
    this.state.aR = this.state.j & ~this.state.bl;
    this.state.at = this.state.bE & this.state.aR;
    this.state.bk = this.state.bl & this.state.j;
    this.state.aY = this.state.bE & this.state.bk;
    this.state.aY ^= this.state.aR;
    this.state.aY = this.state.al | this.state.aY;
    this.state.aR = this.state.j | this.state.bl;
    this.state.aR = this.state.bE & ~this.state.aR;
    this.state.aR = this.state.aR & this.state.al;
    this.state.aR ^= this.state.aW;
    this.state.aW = this.state.bl & ~this.state.j;
    this.state.S = this.state.bE & this.state.aW;
    this.state.S ^= this.state.aW;
    this.state.S = this.state.S & this.state.al;
    this.state.at ^= this.state.aW;
    this.state.cm = this.state.al | this.state.at;
    this.state.at = this.state.at & this.state.al;
    this.state.aW = this.state.j | this.state.aW;
    this.state.am = this.state.bE & this.state.aW;
    this.state.am ^= this.state.bk;
    this.state.at ^= this.state.am;
    this.state.aW ^= this.state.bE;
    this.state.aW = this.state.al & this.state.aW;
    this.state.aW ^= this.state.bM;
    this.state.aW = this.state.aL & ~this.state.aW;
    this.state.bM = this.state.bl & ~this.state.al;
    this.state.bM ^= this.state.bS;
    this.state.bM = this.state.aL & ~this.state.bM;
    this.state.bM ^= this.state.at;
    this.state.bM = this.state.bM & ~this.state.bi;
    this.state.at = this.state.bl ^ this.state.j;
    this.state.bO ^= this.state.at;
    this.state.bO = this.state.aL & this.state.bO;
    this.state.bO ^= this.state.aR;
    this.state.aR = this.state.bE & ~this.state.at;
    this.state.aR ^= this.state.j;
    this.state.bS = this.state.al | this.state.aR;
    this.state.aR = this.state.al | this.state.aR;
    this.state.am = this.state.bE & ~this.state.at;
    this.state.am ^= this.state.bl;
    this.state.aR ^= this.state.am;
    this.state.aR = this.state.aL & ~this.state.aR;
    this.state.aR ^= this.state.cm;
    this.state.aR = this.state.aR & ~this.state.bi;
    this.state.cm = this.state.bE & ~this.state.at;
    this.state.cm = this.state.al | this.state.cm;
    this.state.bk = this.state.bE & ~this.state.bl;
    this.state.bk ^= this.state.at;
    this.state.bk ^= this.state.al;
    this.state.bI ^= this.state.bl;
    this.state.aY ^= this.state.bI;
    this.state.t ^= this.state.aY;
    this.state.aR ^= this.state.t;
    this.state.E ^= this.state.aR;
    this.state.r = this.state.r & ~this.state.E;
    this.state.aR = this.state.aL & this.state.bI;
    this.state.aR ^= this.state.bk;
    this.state.bM ^= this.state.aR;
    // O receives bM and is split against y and G. These masks are built after the update of y, so
    // they see its new value.
    this.state.O ^= this.state.bM;
    this.state.bM = this.state.O ^ this.state.y;
    this.state.aR = this.state.G | this.state.O;
    this.state.aR ^= this.state.bM;
    this.state.bk = this.state.O & ~this.state.y;
    this.state.t = this.state.bk & ~this.state.G;
    this.state.aY = this.state.bk & ~this.state.G;
    this.state.cl = this.state.y | this.state.bk;
    this.state.ct = this.state.cl & ~this.state.G;
    this.state.bG = this.state.cl & ~this.state.G;
    this.state.bG ^= this.state.y;
    this.state.ai ^= this.state.bk;
    this.state.cB = this.state.bk & ~this.state.G;
    this.state.cB ^= this.state.y;
    this.state.aT = this.state.O | this.state.y;
    this.state.au ^= this.state.aT;
    this.state.aT = this.state.O & ~this.state.G;
    this.state.ae = this.state.y & ~this.state.O;
    this.state.aY ^= this.state.ae;
    // ae holds y & ~O, so y & ~ae reduces to y & O. Example: y=1110 and O=0110 give ae=1000 and
    // bx=0110.
    this.state.bx = this.state.y & ~this.state.ae;
    this.state.ct ^= this.state.bx;
    this.state.aD = this.state.G | this.state.bx;
    this.state.aD ^= this.state.ae;
    this.state.cD = this.state.ae & ~this.state.G;
    this.state.cD ^= this.state.cl;
    this.state.cl = this.state.ae ^ this.state.G;
    // (O & ~G) ^ O reduces to O & G.
    this.state.aQ = this.state.O & ~this.state.G;
    this.state.aQ ^= this.state.O;
    this.state.cp = this.state.O & this.state.y;
    this.state.cp = this.state.cp & ~this.state.G;
    this.state.cp ^= this.state.bx;
    this.state.bS ^= this.state.bI;
    this.state.bS = this.state.aL & this.state.bS;
    this.state.cm ^= this.state.bI;
    this.state.bS ^= this.state.cm;
    this.state.bS = this.state.bS | this.state.bi;
    this.state.bS ^= this.state.bO;
    this.state.m ^= this.state.bS;
    this.state.bS = this.state.bE & this.state.bl;
    this.state.bS ^= this.state.at;
    this.state.at = this.state.al & this.state.bS;
    this.state.at ^= this.state.bI;
    this.state.aW ^= this.state.at;
    this.state.bS = this.state.al & ~this.state.bS;
    this.state.bS ^= this.state.am;
    this.state.bS = this.state.aL & this.state.bS;
    this.state.bS ^= this.state.S;
    this.state.bS = this.state.bi | this.state.bS;
    this.state.bS ^= this.state.aW;
    // A receives bS and is the selector in the last block. It is split against e, Y and their lane
    // masks, with Q as a further mask and bu applied last.
    this.state.A ^= this.state.bS;
    this.state.bS = this.state.A & this.state.e;
    this.state.bS ^= this.state.e;
    this.state.bS = this.state.Q & ~this.state.bS;
    this.state.aW = this.state.A & this.state.cy;
    this.state.aW ^= this.state.e;
    this.state.S = this.state.Q & ~this.state.aW;
    this.state.aW = this.state.Q & ~this.state.aW;
    this.state.am = this.state.e ^ this.state.A;
    this.state.am = this.state.Q & ~this.state.am;
    this.state.at = this.state.A & this.state.bJ;
    this.state.at ^= this.state.bJ;
    this.state.bI = this.state.Q & ~this.state.A;
    this.state.bO = this.state.A & this.state.e;
    this.state.bO ^= this.state.cE;
    this.state.bO = this.state.Q & ~this.state.bO;
    this.state.cm = this.state.A & ~this.state.cy;
    this.state.cm ^= this.state.cz;
    this.state.bI = this.state.cm ^ this.state.bI;
    this.state.bS = this.state.cm ^ this.state.bS;
    // bS, am and cs are each ANDed with ~bu, so they are 0 in every lane where bu is set.
    this.state.bS = this.state.bS & ~this.state.bu;
    this.state.cm = this.state.A & ~this.state.e;
    this.state.cm ^= this.state.cz;
    this.state.cm = this.state.Q & this.state.cm;
    this.state.bx = this.state.A & this.state.cz;
    this.state.bx ^= this.state.cz;
    this.state.cs = this.state.A & ~this.state.cz;
    this.state.cs ^= this.state.Y;
    this.state.am = this.state.cs ^ this.state.am;
    this.state.am = this.state.am & ~this.state.bu;
    // aq held e | Y, so this gives A & ~(e | Y), then clears the Q lanes and forces the bu lanes
    // to 1 before the XOR with bI.
    this.state.aq = this.state.A & ~this.state.aq;
    this.state.aq = this.state.aq & ~this.state.Q;
    this.state.aq = this.state.bu | this.state.aq;
    this.state.aq = this.state.bI ^ this.state.aq;
    this.state.bI = this.state.A & this.state.Y;
    this.state.bI ^= this.state.cE;
    this.state.bI = this.state.Q & ~this.state.bI;
    this.state.cs = this.state.A & this.state.e;
    this.state.cs = this.state.Q & ~this.state.cs;
    this.state.cs = this.state.at ^ this.state.cs;
    this.state.cs = this.state.cs & ~this.state.bu;
    this.state.cv = this.state.A & ~this.state.cz;
    this.state.cv = this.state.e ^ this.state.cv;
    // Folds cv into b and b into aw. aw already carries the bu-forced value from after the second
    // Q update, so the final aw combines both.
    this.state.b = this.state.cv ^ this.state.b;
    this.state.aw = this.state.b ^ this.state.aw;
  }

}
