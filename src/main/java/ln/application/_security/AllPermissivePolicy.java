/*
 * Security policy that answers every permission check with true, whatever the domain or
 * permission.
 */
package ln.application._security;

import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;

class AllPermissivePolicy extends Policy {

    @Override
    public boolean implies(ProtectionDomain domain, Permission permission) {

        // Both arguments are ignored, so checks routed through this policy succeed regardless of
        // any permission collections returned below.
        return true;
    }

    @Override
    public PermissionCollection getPermissions(CodeSource codesource) {
        // Code sources without a location get an empty permission set
        if (codesource != null && codesource.getLocation() != null) {
            return super.getPermissions(codesource);
        } else {
            return new Permissions();
        }
    }


}
