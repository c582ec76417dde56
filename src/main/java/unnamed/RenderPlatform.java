package unnamed;

public abstract class RenderPlatform {
    public RenderPlatform() {
    }

    public RenderPlatform(int i) {
    }

    public static final PlatformImpl impl;

    // levels below 34 use the legacy implementation; an unknown level uses the current one
    static {
        Integer level = SdkInfo.level;
        // A null level counts as unknown, so only a known level below 34 picks the legacy
        // implementation.
        impl = level != null && level.intValue() < 34 ? new LegacyPlatformImpl() : new CurrentPlatformImpl();
    }
}
