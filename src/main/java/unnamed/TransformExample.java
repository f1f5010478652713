/*
 * Fills six fields of one shared zzbx and runs three BlockTransform implementations on that same
 * object in turn. After each run it prints five fields, so each printed line shows the state left
 * by that transform and by every one before it.
 */
package unnamed;

import com.google.android.gms.internal.zzbx;

/**
 * Runs each transform once over one filled state and prints a few of its fields.
 */
public final class TransformExample {

	public static void main(String[] args) {
		zzbx state = new zzbx();
		state.A = 0x0123456789ABCDEFL;
		state.F = 0xFFFF0000FFFF0000L;
		state.N = 0x00FF00FF00FF00FFL;
		state.bO = 0x0F0F0F0F0F0F0F0FL;
		state.ci = 0x3333333333333333L;
		state.ap = 0x5555555555555555L;
		BlockTransform[] transforms = {
				new BitsliceCipher(state, null),
				new BitslicedCipher(state, null),
				new RoundMixer(state, null)
		};
		for (BlockTransform transform : transforms) {
			// Empty arrays, since the implementations work on the shared state alone.
			transform.process(new byte[0], new byte[0]);
			System.out.printf("%-16s A=%016x F=%016x N=%016x bO=%016x am=%016x%n",
					transform.getClass().getSimpleName(), state.A, state.F, state.N, state.bO, state.am);
		}
	}
}
