/* Stand-in for vivo's union (game) SDK (not the real SDK): the answer to its exit dialog. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
