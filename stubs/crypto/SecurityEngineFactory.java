// Stand-in for Tink's EngineWrapper (named only by dead code).
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface SecurityEngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
