/*
 * Wraps an InputStream of known length as an Apache HttpClient entity; writeTo only delegates to
 * InputStreamEntity.
 */
package app.http.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.InputStreamEntity;

public class StreamEntity extends InputStreamEntity{

	public StreamEntity(InputStream inputStream, long length) {
		super(inputStream, length);
	}

	@Override
	public void writeTo(OutputStream outstream) throws IOException {
		super.writeTo(outstream);
	}

}
