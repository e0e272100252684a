/*
 * Gathers five collaborators into final fields fixed at construction, with no null checks. The
 * Provider is a raw javax.inject type, so callers must cast whatever its get returns.
 */
package unnamed;

import javax.inject.Provider;

public class EngineConfig {

    public final SizedPool sourcePool;
    public final SizedPool diskPool;
    public final DiskCacheProvider diskCacheProvider;
    public final MainThreadExecutor mainThreadExecutor;
    public final Provider engineProvider;

    public EngineConfig(SizedPool sourcePool, SizedPool diskPool, DiskCacheProvider diskCacheProvider,
            MainThreadExecutor mainThreadExecutor, Provider engineProvider) {
        this.sourcePool = sourcePool;
        this.diskPool = diskPool;
        this.diskCacheProvider = diskCacheProvider;
        this.mainThreadExecutor = mainThreadExecutor;
        this.engineProvider = engineProvider;
    }
}
