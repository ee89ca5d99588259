package asn1;

import com.android.apksig.internal.asn1.Asn1Class;
import com.android.apksig.internal.asn1.Asn1Field;
import com.android.apksig.internal.asn1.Asn1Type;

import java.math.BigInteger;

/**
 *  ASN.1 sequence with a INTEGER element
 */
@Asn1Class(type=Asn1Type.SEQUENCE)
public class IntegerSequence {
    /**
     * INTEGER.
     */
    @Asn1Field(index=0, type=Asn1Type.INTEGER)
    public BigInteger number;
}
