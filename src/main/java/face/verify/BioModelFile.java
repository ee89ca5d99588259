/*
 * Describes one downloadable model file whose fields are bound from JSON by name. Through
 * ModelFileInfo it exposes the save path, file name, MD5 and URL.
 */
package face.verify;

import com.alibaba.fastjson.annotation.JSONField;

public final class BioModelFile
        implements ModelFileInfo
{
    @JSONField(name = "fileName")
    private String fileName;

    @JSONField(name = "md5")
    private String md5;

    @JSONField(name = "savePath")
    private String savePath;

    @JSONField(name = "url")
    private String url;

    /**
     * ModelFileInfo has no getter for the version, so it is read only here in toString.
     */
    @JSONField(name = "version")
    private String version;

    @Override
    public final String toString()
    {
        // This form starts with the URL, while BioLibFile's starts with the file name. A null
        // field prints as null.
        return new StringBuilder().append("BioModelFile{url='")
                .append(url).append('\'')
                .append(", fileName='").append(fileName).append('\'')
                .append(", md5='").append(md5).append('\'')
                .append(", version='").append(version).append('\'')
                .append(", savePath='").append(savePath).append('\'')
                .append('}').toString();
    }

    @Override
    public final String getSavePath()
    {
        return this.savePath;
    }

    @Override
    public final String getFileName()
    {
        return this.fileName;
    }

    @Override
    public final String getMd5()
    {
        return this.md5;
    }

    @Override
    public final String getUrl()
    {
        return this.url;
    }
}
