/*
 * Abstract source of the application's config, log, temp, link and working directories.
 */
package ln.application;

import java.io.File;

public abstract class ApplicationPathes {

    protected ApplicationPathes() {
    }
    
	public abstract File getConfigDir();
	public abstract File getLogDir();
	public abstract File getTempDir();
	public abstract File getLinkDir();
	public abstract File getWorkingDir();


}
