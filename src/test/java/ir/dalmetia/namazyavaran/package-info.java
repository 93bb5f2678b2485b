/**
 * Every test draws with real pixels and runs in the one Robolectric sandbox, so all of them share the one
 * stand-in server that AppServer.start() runs in this JVM.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package ir.dalmetia.namazyavaran;

import org.robolectric.annotation.GraphicsMode;
