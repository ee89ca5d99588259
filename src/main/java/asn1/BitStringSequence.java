package asn1;

import com.android.apksig.internal.asn1.Asn1Class;
import com.android.apksig.internal.asn1.Asn1Field;
import com.android.apksig.internal.asn1.Asn1Type;

import java.nio.ByteBuffer;

/**
 * ASN.1 sequence with a BIT STRING element.
 */
@Asn1Class(type=Asn1Type.SEQUENCE)
public class BitStringSequence {
    /**
     * Bit string.
     */
    @Asn1Field(index=1, type=Asn1Type.BIT_STRING)
    public ByteBuffer bits;
}
