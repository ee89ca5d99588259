package asn1;

import com.android.apksig.internal.asn1.Asn1Class;
import com.android.apksig.internal.asn1.Asn1Type;

/**
 * Empty {@code SEQUENCE}.
 */
@Asn1Class(type=Asn1Type.SEQUENCE)
public class EmptySequence {
}
