// Android build steps Maven has no plugin for, run by gmavenplus at `initialize`:
// AARs onto the class paths, aapt2 resources and R classes, and Robolectric's test config.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import org.apache.maven.artifact.DefaultArtifact

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def appPackage = 'dev.garroren.florisboard'
// Library R classes the first commit holds as sources: they keep their ids and get no generated R.
def ownLibraryR = ['androidx/cardview/R.java', 'androidx/navigation/common/R.java']

def run = { List cmd ->
    def proc = cmd.collect { it.toString() }.execute()
    def out = new StringBuilder()
    proc.consumeProcessOutput(out, out)
    if (proc.waitFor() != 0) throw new IllegalStateException("${cmd[0]} failed:\n$out")
}

// 1. AARs: unzip once (jetified first where the pom says so) and put classes.jar on the class paths.
def jetifyNames = (project.properties['jetify'] ?: '').split(',')*.trim().findAll()
def jetifier = null
def jarHandler = project.artifact.artifactHandler
def aars = []
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def name = "${a.groupId}_${a.artifactId}-${a.version}"
    def dir = new File(target, "aar/$name")
    def aar = a.file
    if (!dir.exists()) {
        if ("${a.groupId}:${a.artifactId}".toString() in jetifyNames) {
            jetifier = jetifier ?: Processor.@Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
            def out = new File(target, "jetified/${name}.aar")
            out.parentFile.mkdirs()
            jetifier.transform2([new FileMapping(aar, out)] as Set, true, false)
            aar = out
        }
        new java.util.zip.ZipFile(aar).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(classes), new java.util.jar.Manifest()).close()
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}-${jar.name - '.jar'}", a.version,
            a.scope, 'jar', null, jarHandler)
        extra.file = jar
        extraJars << extra
    }
    aars << [artifact: a, dir: dir]
}
if (extraJars) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraJars)
    project.artifacts = all
}

// 2. Resources: compile each AAR's res once and the app's res every build, then link them.
def libZips = []
aars.reverse().each { entry ->
    def res = new File(entry.dir, 'res')
    if (res.directory && res.list().length > 0) {
        def zip = new File(entry.dir, 'res.zip')
        if (!zip.exists()) run(['aapt2', 'compile', '--dir', res, '-o', zip])
        libZips << zip
    }
}
def appRes = new File(base, 'src/main/res')
def appZip = new File(target, 'app-res.zip')
appZip.delete()
if (appRes.directory) run(['aapt2', 'compile', '--dir', appRes, '-o', appZip])

def stableIds = new File(target, 'stable-ids.txt')
// aapt2 names resources after the manifest's package, not the R class's.
def resPackage = (new File(base, 'src/main/AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
stableIds.text = ownLibraryR.collect { new File(base, "src/main/java/$it") }.findAll { it.exists() }.collect { f ->
    def type = null
    f.readLines().collect { line ->
        def cls = line =~ /static final class (\w+)/
        if (cls) type = cls[0][1]
        def field = line =~ /public static final int (\w+) = (-?\d+);/
        field && type != 'styleable' ? "$resPackage:$type/${type == 'style' ? field[0][1].replace('_', '.') : field[0][1]} = 0x${Integer.toHexString(field[0][2] as int)}" : null
    }.findAll()
}.flatten().join('\n') + '\n'

def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
def rTxt = new File(target, 'R.txt')
def apk = new File(target, 'resources.ap_')
def assets = new File(base, 'src/main/assets')
def link = ['aapt2', 'link', '-o', apk, '-I', frameworkRes,
            '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
            '--auto-add-overlay', '--custom-package', appPackage,
            '--stable-ids', stableIds, '--java', rDir, '--output-text-symbols', rTxt]
if (assets.directory) link += ['-A', assets]
libZips.each { link += ['-R', it] }
if (appZip.exists()) link += ['-R', appZip]
run(link)
project.addCompileSourceRoot(rDir.path)

// 3. Library R classes: each AAR's own symbols with the linked values.
def values = [:]
rTxt.eachLine { line ->
    def p = line.split(' ', 4)
    values["${p[1]} ${p[2]}"] = p[3]
}
def ownPackages = ownLibraryR.collect { it.replace('/R.java', '').replace('/', '.') }
aars.each { entry ->
    def symbols = new File(entry.dir, 'R.txt')
    def manifest = new File(entry.dir, 'AndroidManifest.xml')
    if (!symbols.exists() || symbols.length() == 0 || !manifest.exists()) return
    def pkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
    if (pkg == appPackage || pkg in ownPackages) return
    def byType = new TreeMap()
    symbols.eachLine { line ->
        def p = line.split(' ', 4)
        def value = values["${p[1]} ${p[2]}"]
        if (value == null) return
        byType.computeIfAbsent(p[1]) { [] } << "        public static ${p[0] == 'int' ? 'final int' : 'final int[]'} ${p[2]} = ${value};"
    }
    def file = new File(rDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = "package $pkg;\n\npublic final class R {\n" + byType.collect { type, fields ->
        "    public static final class $type {\n${fields.join('\n')}\n    }\n"
    }.join() + "}\n"
}

// 4. The stand-ins in stubs/ compile with the app.
project.addCompileSourceRoot(new File(base, 'stubs').path)

// 5. Robolectric reads the app's manifest, assets and linked resources from here.
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=$appPackage
"""
