/*
 * Computes and checks message authentication tags by asking a PseudoRandomFunction for tagSize
 * bytes over the data. verify recomputes the tag and compares it with the one supplied.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import prf.PseudoRandomFunction;
import primitive.MacPrimitive;

public class MacVerifier implements MacPrimitive {
    public final PseudoRandomFunction prf;
    public final int tagSize;

    public MacVerifier(PseudoRandomFunction verifier, int length) throws GeneralSecurityException {
        this.prf = verifier;
        this.tagSize = length;

        // The fields are set before this check, but a length below 10, such as 8, still stops
        // construction with InvalidAlgorithmParameterException.
        if (length < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }

        // Check that primitive is well-functioning.
        verifier.compute(new byte[0], length);
    }

    @Override
    public void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        byte[] computedTag = computeTag(data);
        boolean b = ByteArrays.equal(computedTag, tag);
        // A mismatch surfaces as a GeneralSecurityException; verify returns normally only when the
        // tags match.
        if (b == false) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public byte[] computeTag(byte[] data) throws GeneralSecurityException {
        return this.prf.compute(data, this.tagSize);
    }
}
