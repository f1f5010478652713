package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.gms.internal.zzbx;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

public class TransformsTest {
    private static final Field[] FIELDS = zzbx.class.getFields();

    /**
     * Same seed gives the same values, so each run repeats.
     */
    private static zzbx randomState(long seed) throws Exception {
        Random random = new Random(seed);
        zzbx state = new zzbx();
        for (Field field : FIELDS) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    private static zzbx copy(zzbx source) throws Exception {
        zzbx state = new zzbx();
        for (Field field : FIELDS) {
            field.setLong(state, field.getLong(source));
        }
        return state;
    }

    private static zzbx run(Function<zzbx, BlockTransform> transform, zzbx state) {
        // Only the state is checked afterwards; the two 16-byte buffers are not read back.
        transform.apply(state).process(new byte[16], new byte[16]);
        return state;
    }

    /**
     * Flips one lane in a random half of the input fields: the output may differ in that lane
     * only, and does differ there. Then flips every bit of one field that the pass folds into its
     * old value: that field's output flips whole.
     */
    private static void assertLanesIndependentAndFolds(Function<zzbx, BlockTransform> transform,
                                                      String folded) throws Exception {
        // Lanes 0, 29 and 63: the lowest bit, a middle one and the sign bit.
        for (int lane : new int[] {0, 29, 63}) {
            zzbx base = randomState(lane);
            zzbx flipped = copy(base);
            // Seeds -1, -30 and -64, unlike the state seeds 0, 29 and 63.
            Random pick = new Random(~lane);
            for (Field field : FIELDS) {
                if (pick.nextBoolean()) {
                    field.setLong(flipped, field.getLong(flipped) ^ (1L << lane));
                }
            }
            run(transform, base);
            run(transform, flipped);
            long changedInLane = 0;
            for (Field field : FIELDS) {
                long diff = field.getLong(base) ^ field.getLong(flipped);
                // Bits outside the lane must match, which holds only for purely bitwise passes; an
                // add or shift would spread the flip.
                assertEquals(field.getName(), 0L, diff & ~(1L << lane));
                changedInLane |= diff;
            }
            // Some field must change in that lane, so a pass that ignores its input fails here.
            assertNotEquals(0L, changedInLane);
        }
        Field field = zzbx.class.getField(folded);
        zzbx base = randomState(7);
        zzbx flipped = copy(base);
        // For a field that only takes field ^= X, with X not reading it, (~a) ^ X = ~(a ^ X), so
        // its output inverts whole.
        field.setLong(flipped, ~field.getLong(flipped));
        run(transform, base);
        run(transform, flipped);
        // -1L has all 64 bits set.
        assertEquals(-1L, field.getLong(base) ^ field.getLong(flipped));
    }

    @Test
    public void bitsliceCipherPass() throws Exception {
        Function<zzbx, BlockTransform> transform = state -> new BitsliceCipher(state, null);
        assertLanesIndependentAndFolds(transform, "x");
        zzbx in = randomState(1);
        zzbx out = run(transform, copy(in));
        // by ^= bs, aX ^= by, aE ^= aX, f ^= aE, then aN = bY ^ f, and the last line aN = H & ~aN.
        assertEquals(in.H & ~(in.bY ^ in.bs ^ in.by ^ in.aX ^ in.aE ^ in.f), out.aN);
    }

    @Test
    public void bitslicedCipherPass() throws Exception {
        Function<zzbx, BlockTransform> transform = state -> new BitslicedCipher(state, null);
        assertLanesIndependentAndFolds(transform, "F");
        zzbx in = randomState(2);
        zzbx out = run(transform, copy(in));
        // aF ^= aD; aF = ci & ~aF; aF ^= bK; F ^= aF, and F is not written again.
        assertEquals(in.F ^ in.bK ^ (in.ci & ~(in.aF ^ in.aD)), out.F);
        // bP ^= y, with y not yet rewritten.
        assertEquals(in.bP ^ in.y, out.bP);
    }

    @Test
    public void roundMixerPass() throws Exception {
        Function<zzbx, BlockTransform> transform = state -> new RoundMixer(state, null);
        assertLanesIndependentAndFolds(transform, "R");
        zzbx in = randomState(3);
        zzbx out = run(transform, copy(in));
        // bk = bW ^ ((aQ ^ (c | bk)) | I); aS = bL ^ (k & (bk ^ aS)); R = aS ^ R.
        long bk = in.bW ^ ((in.aQ ^ (in.c | in.bk)) | in.I);
        assertEquals(in.R ^ in.bL ^ (in.k & (bk ^ in.aS)), out.R);
    }
}
